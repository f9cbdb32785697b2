/*
 * Checks the order in which each bean's helper lists its children, across the JMX, profiling and
 * execution context name provider beans. Every expected list is written out by hand, so the
 * assertions fix the order per helper rather than the order of the setter calls. A bean set as one
 * of its own children is expected in the list like any other.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import weblogic.descriptor.internal.AbstractDescriptorBean;

public class ChildrenTest {

    /**
     * Drains the helper's raw iterator into a list, so a whole order can be compared with one
     * assertEquals.
     */
    private static List children(AbstractDescriptorBean bean) {
        List list = new ArrayList();
        for (Iterator it = bean._getHelper().getChildren(); it.hasNext();)
            list.add(it.next());
        return list;
    }

    @Test
    public void chosenChildrenAreListedInEachHelpersOrder() {
        GUIJMXBeanImpl gui = new GUIJMXBeanImpl();
        // A new bean reports nothing set; the two setters below must change that.
        assertFalse(gui._isAnythingSet());
        NoneJMXBeanImpl none = new NoneJMXBeanImpl();
        LocalJMXBeanImpl local = new LocalJMXBeanImpl();
        gui.setNoneJMX(none);
        gui.setLocalJMX(local);
        assertTrue(gui._isAnythingSet());
        // Set order was None then Local, yet the GUI bean's helper is expected to give Local
        // first.
        assertEquals(Arrays.asList(local, none), children(gui));

        NoneJMXBeanImpl jmx = new NoneJMXBeanImpl();
        WLS81JMXBeanImpl wls = new WLS81JMXBeanImpl();
        MX4J1JMXBeanImpl mx4j = new MX4J1JMXBeanImpl();
        JMX2JMXBeanImpl jmx2 = new JMX2JMXBeanImpl();
        jmx.setWLS81JMX(wls);
        jmx.setMX4J1JMX(mx4j);
        jmx.setGUIJMX(gui);
        jmx.setJMX2JMX(jmx2);
        // Set under indices 5, 4, 2, 3 and expected back as 2, 3, 4, 5; gui is a bean that already
        // has children of its own.
        assertEquals(Arrays.asList(gui, jmx2, mx4j, wls), children(jmx));

        LocalProfilingBeanImpl profiling = new LocalProfilingBeanImpl();
        // With no child set, the iterator is expected to be empty rather than null.
        assertTrue(children(profiling).isEmpty());
        NoneProfilingBeanImpl noneProfiling = new NoneProfilingBeanImpl();
        ExportProfilingBeanImpl export = new ExportProfilingBeanImpl();
        profiling.setNoneProfiling(noneProfiling);
        profiling.setExportProfiling(export);
        // ExportProfiling under index 2 is expected before NoneProfiling under index 0.
        assertEquals(Arrays.asList(export, noneProfiling), children(profiling));

        GUIProfilingBeanImpl guiProfiling = new GUIProfilingBeanImpl();
        guiProfiling.setLocalProfiling(profiling);
        guiProfiling.setGUIProfiling(guiProfiling);
        // guiProfiling is its own GUIProfiling child and is expected ahead of LocalProfiling.
        assertEquals(Arrays.asList(guiProfiling, profiling), children(guiProfiling));

        TransactionNameExecutionContextNameProviderBeanImpl provider =
            new TransactionNameExecutionContextNameProviderBeanImpl();
        UserObjectExecutionContextNameProviderBeanImpl user =
            new UserObjectExecutionContextNameProviderBeanImpl();
        StackExecutionContextNameProviderBeanImpl stack = new StackExecutionContextNameProviderBeanImpl();
        provider.setUserObjectExecutionContextNameProvider(user);
        provider.setTransactionNameExecutionContextNameProvider(provider);
        provider.setStackExecutionContextNameProvider(stack);
        // Indices 0, 1 and 2 are expected in ascending order, with provider listed as its own
        // child.
        assertEquals(Arrays.asList(stack, provider, user), children(provider));
    }
}
