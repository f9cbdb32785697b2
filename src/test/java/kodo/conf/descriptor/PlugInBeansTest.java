/*
 * Runs each plug-in bean that owns no properties through the whole helper cycle, once built alone
 * and once built under a parent. Every step must come out empty: the copy has the same class, the
 * hash is zero, the diff is empty, and there are no children, no key, nothing set and no element
 * name. A second test checks diffs and updates between ClientBrokerFactoryBeanImpl and
 * BrokerFactoryBeanImpl in both directions, and an update applied across classes.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kodo.jdbc.conf.descriptor.ConnectionDecoratorBeanImpl;
import kodo.jdbc.conf.descriptor.JDBCBrokerFactoryBeanImpl;
import kodo.jdbc.conf.descriptor.JDBCListenerBeanImpl;
import kodo.jdbc.conf.descriptor.SQLFactoryBeanImpl;
import org.junit.Test;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;

public class PlugInBeansTest {

    /**
     * Each class listed needs a public no-argument constructor and one taking a parent and a
     * property index, since the loop calls both by reflection.
     */
    private static final Class[] PLUG_INS = {BrokerFactoryBeanImpl.class,
        ClientBrokerFactoryBeanImpl.class, JDBCBrokerFactoryBeanImpl.class, BrokerImplBeanImpl.class,
        ClassResolverBeanImpl.class, FilterListenerBeanImpl.class, MetaDataFactoryBeanImpl.class,
        MetaDataRepositoryBeanImpl.class, KodoDataCacheManagerBeanImpl.class,
        ConnectionDecoratorBeanImpl.class, JDBCListenerBeanImpl.class, SQLFactoryBeanImpl.class};

    @Test
    public void beansWithoutPropertiesCopyHashDiffAndValidate() throws Exception {
        DescriptorBean parent = new BrokerImplBeanImpl();
        for (Class type : PLUG_INS) {
            AbstractDescriptorBean alone = (AbstractDescriptorBean) type.getConstructor().newInstance();
            AbstractDescriptorBean child = (AbstractDescriptorBean) type
                .getConstructor(DescriptorBean.class, int.class).newInstance(parent, 0);
            for (AbstractDescriptorBean bean : new AbstractDescriptorBean[] {alone, child}) {
                AbstractDescriptorBeanHelper helper = bean._getHelper();
                // createCopy builds the copy through the class's declared no-argument constructor,
                // so the copy must be of exactly the same class.
                assertSame(type, helper.createCopy(false, null).getClass());
                // With no properties the CRC32 is fed nothing, and a fresh CRC32 value is 0.
                assertTrue(helper.getHashValue() == 0);
                // Diffing either bean against the alone bean of the same class must list no
                // updates, the child included.
                assertTrue(helper.computeUpdate(alone).getUpdateList().isEmpty());
                assertFalse(helper.getChildren().hasNext());
                bean._validate();
                assertNull(bean._getKey());
                assertFalse(bean._isAnythingSet());
                assertNull(bean._getElementName(0));
            }
        }
    }

    @Test
    public void aSubclassBeanRefusesItsSuperclassBean() {
        // A diff from the client bean against a plain broker factory bean is expected to fail with
        // an AssertionError wrapping a ClassCastException. The reverse diff succeeds with no
        // updates.
        AssertionError diff = assertThrows(AssertionError.class, () -> new ClientBrokerFactoryBeanImpl()
            ._getHelper().computeUpdate(new BrokerFactoryBeanImpl()));
        assertTrue(diff.getCause() instanceof ClassCastException);
        assertTrue(new BrokerFactoryBeanImpl()._getHelper()
            .computeUpdate(new ClientBrokerFactoryBeanImpl()).getUpdateList().isEmpty());

        BeanUpdateEvent event = new BeanUpdateEvent(new BrokerFactoryBeanImpl(),
            new BrokerFactoryBeanImpl());
        event.getUpdateList().add(
            new BeanUpdateEvent.PropertyUpdate("Any", false, false));
        // The event's proposed bean is a BrokerFactoryBeanImpl, and the JDBC broker factory helper
        // refuses it with a ClassCastException rather than complaining about the unknown name
        // "Any".
        assertThrows(ClassCastException.class,
            () -> new JDBCBrokerFactoryBeanImpl()._getHelper().applyUpdate(event));
    }
}
