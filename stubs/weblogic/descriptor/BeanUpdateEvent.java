/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The updates that turn a source bean into a proposed bean of the same class.
 */
public class BeanUpdateEvent {
    private DescriptorBean sourceBean;
    private DescriptorBean proposedBean;
    private List updateList = new ArrayList();

    public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean) {
        this.sourceBean = sourceBean;
        this.proposedBean = proposedBean;
    }

    public DescriptorBean getSourceBean() {
        return sourceBean;
    }

    public DescriptorBean getProposedBean() {
        return proposedBean;
    }

    /**
     * The property updates in the order they were found; the list itself, so that a diff adds to
     * it.
     */
    public List getUpdateList() {
        return updateList;
    }

    /**
     * One changed property. An unset update leaves the property unset on the source bean; a
     * derived update is one the beans skip.
     */
    public static class PropertyUpdate {
        private String propertyName;
        private boolean derivedUpdate;
        private boolean unsetUpdate;

        public PropertyUpdate(String propertyName, boolean derivedUpdate, boolean unsetUpdate) {
            this.propertyName = propertyName;
            this.derivedUpdate = derivedUpdate;
            this.unsetUpdate = unsetUpdate;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public boolean isDerivedUpdate() {
            return derivedUpdate;
        }

        public boolean isUnsetUpdate() {
            return unsetUpdate;
        }
    }
}
