/*
 * Describes a profiling descriptor bean that declares no fields of its own and otherwise delegates
 * to ProfilingBeanImpl. Its Helper lists as children whichever of four profiling sub-beans the
 * bean's getters return as non-null. Hashing, diffing, copying and update application pass
 * straight through to ProfilingBeanImpl.Helper. Its SchemaHelper2 maps indexes 0 to 3 to new
 * schema helpers for the none, local, export and GUI profiling beans and marks those indexes as
 * configurable beans. One SchemaHelper2 is created lazily and shared through a static field.
 */
package kodo.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.ArrayIterator;
import weblogic.utils.collections.CombinedIterator;

/**
 * Descriptor bean for local profiling.
 *
 */
public class LocalProfilingBeanImpl extends ProfilingBeanImpl
    implements LocalProfilingBean, Serializable
{
    public LocalProfilingBeanImpl() {
        _initializeProperty(-1);
    }

    public LocalProfilingBeanImpl(DescriptorBean parent, int parentPropId)
    {
        super(parent, parentPropId);
        _initializeProperty(-1);
    }

    public LocalProfilingBeanImpl(DescriptorBean parent, int parentPropId,
        boolean isTransient)
    {
        super(parent, parentPropId);
        _setTransient(isTransient);
        _initializeProperty(-1);
    }

    public Object _getKey() {
        return super._getKey();
    }

    public void _validate() throws IllegalArgumentException
    {
        super._validate();


    }

    protected void _unSet(int idx)
    {
        // _initializeProperty returns false for every index zero or above, so unset requests
        // always reach the parent's _unSet.
        if (!_initializeProperty(idx))
            super._unSet(idx);
        else
            _markSet(idx,false);
    }

    protected AbstractDescriptorBeanHelper
        _createHelper()
    {
        return new Helper(this);
    }

    public boolean _isAnythingSet()
    {
        return super._isAnythingSet();
    }

    private boolean _initializeProperty(int idx)
    {
        // A negative index returns true without touching any field. A specific index returns
        // false, because this class owns no properties.
        boolean initOne = idx > -1;
        if (!initOne)
            idx = -1;
        switch (idx) {
            default:
                if (initOne)
                    break;
                else
                    return true;
        }
        return false;
    }

    /**
     * This is filled on the first _getSchemaHelper2 call and then reused by every instance.
     */
    private static SchemaHelper2 _schemaHelper;

    protected static class Helper extends ProfilingBeanImpl.Helper
    {
        private LocalProfilingBeanImpl bean;

        protected Helper(LocalProfilingBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        public String getPropertyName(int idx)
        {
            switch (idx) {
                default:
                    return super.getPropertyName(idx);
            }
        }

        public int getPropertyIndex(String name)
        {
            return super.getPropertyIndex(name);
        }

        public Iterator getChildren()
        {
            // Each non-null child is wrapped in a one-element iterator, and the list is combined
            // in the order export, GUI, local, none. If all four are null, the result is empty.
            // The parent's getChildren is not consulted.
            List iters = new ArrayList();
            if (bean.getExportProfiling() != null) {iters.add(
                new ArrayIterator(new kodo.conf.descriptor.ExportProfilingBean[]{bean.getExportProfiling()}));
            }
            if (bean.getGUIProfiling() != null) {iters.add(
                new ArrayIterator(new kodo.conf.descriptor.GUIProfilingBean[]{bean.getGUIProfiling()}));
            }
            if (bean.getLocalProfiling() != null) {iters.add(
                new ArrayIterator(new kodo.conf.descriptor.LocalProfilingBean[]{bean.getLocalProfiling()}));
            }
            if (bean.getNoneProfiling() != null) {iters.add(
                new ArrayIterator(new kodo.conf.descriptor.NoneProfilingBean[]{bean.getNoneProfiling()}));
            }
            return new CombinedIterator(iters);
        }

        protected long computeHashValue(CRC32 c)
        {
            try {
                StringBuffer buf = new StringBuffer();
                // The parent's nonzero hash is fed back into the CRC as decimal text. This class
                // has no properties of its own, so nothing else is added.
                long superValue = super.computeHashValue(c);
                if (superValue != 0)
                    buf.append(String.valueOf(superValue));
                c.update(buf.toString().getBytes());
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
            return c.getValue();
        }

        protected void computeDiff(AbstractDescriptorBean abean)
        {
            try {
                super.computeDiff(abean);
                LocalProfilingBeanImpl otherimpl =
                    (LocalProfilingBeanImpl) abean;
                
            } catch (Exception ex) {
                // Any exception, including a ClassCastException from the cast above, is rethrown
                // as an AssertionError carrying the original as its cause.
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected void applyPropertyUpdate(BeanUpdateEvent event,
            BeanUpdateEvent.PropertyUpdate update)
        {
            try {
                LocalProfilingBeanImpl original =
                    (LocalProfilingBeanImpl) event.getSourceBean();
                LocalProfilingBeanImpl proposed =
                    (LocalProfilingBeanImpl) event.getProposedBean();
                // Derived updates are ignored. All other updates go to the parent because this
                // class has no properties of its own.
                if (update.isDerivedUpdate()) {
                    return;
                }
                super.applyPropertyUpdate(event, update);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean absCopy,
            boolean includeObsolete, List excludeProps)
        {
            try {
                LocalProfilingBeanImpl copy =
                    (LocalProfilingBeanImpl) absCopy;
                // The parent copies everything. The cast above fails with an unwrapped
                // ClassCastException if the copy is of another class.
                super.finishCopy(copy, includeObsolete, excludeProps);
                return copy;
            } catch (RuntimeException rte) {
                throw rte;
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected void inferSubTree(Class clazz, Object annotation)
        {
            super.inferSubTree(clazz,annotation);
        }
    }

    public Munger.SchemaHelper _getSchemaHelper() {
        // No Munger schema helper is supplied; element names are resolved through
        // _getSchemaHelper2 instead.
        return null;
    }

    public String _getElementName(int propIndex) {
        return _getSchemaHelper2().getElementName(propIndex);
    }

    public SchemaHelper _getSchemaHelper2() {if (_schemaHelper == null) {
        _schemaHelper = new SchemaHelper2();
    }
        return _schemaHelper;
    }

    public static class SchemaHelper2 extends ProfilingBeanImpl.SchemaHelper2 implements SchemaHelper
    {
        public int getPropertyIndex(String name)
        {
            switch (name.length()) {
                default:
                    return super.getPropertyIndex(name);
            }
        }
        public SchemaHelper getSchemaHelper(int propIndex) {
            // Each call builds a new helper instance rather than reusing one. Note that index
            // order (none, local, export, GUI) differs from the order getChildren uses.
            switch (propIndex) {
                case 0:
                    return (new NoneProfilingBeanImpl.SchemaHelper2());
                case 1:
                    return (new LocalProfilingBeanImpl.SchemaHelper2());
                case 2:
                    return (new ExportProfilingBeanImpl.SchemaHelper2());
                case 3:
                    return (new GUIProfilingBeanImpl.SchemaHelper2());
                default:
                    return super.getSchemaHelper(propIndex);
            }
        }
        public String getElementName(int propIndex) {
            // Element names for indexes 0 to 3 are not mapped here, so they all come from the
            // parent schema helper.
            switch (propIndex) {
                default:
                    return super.getElementName(propIndex);
            }
        }
        public boolean isBean(int propIndex) {
            // Indexes 0 to 3 are the four child profiling beans, and each is reported as a bean
            // and as configurable. Other indexes are left to the parent.
            switch (propIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    return true;
                default:
                    return super.isBean(propIndex);
            }
        }
        public boolean isConfigurable(int propIndex) {
            switch (propIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    return true;
                default:
                    return super.isConfigurable(propIndex);
            }
        }
    }}
