/*
 * Builds an RbsConfigurationMao as a dynamic proxy that answers calls by method name from two
 * caller maps, one for attributes and one for persistent values, plus a few fixed values. The
 * proxy is then given a context, a sensitive-data file path under home, a report logger and the
 * progress report handler. The context takes the proxy, so it is made after the proxy exists and
 * is reached from the handler through a one-element array.
 */
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Map;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.SensitiveDataHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandler;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * A test double of the RbsConfiguration MO for 040's code without the node stand-in: the MO's attribute store and
 * persistent (additional) attributes, as the MO framework keeps them, in the caller's maps; its context, report logger
 * and progress report handler set up on it. One per test class (the RbsConfiguration singletons belong to one MO).
 */
final class RbsConfigurationMaoDouble {

    private RbsConfigurationMaoDouble() {
    }

    /** stateHandler: what getStateHandler returns (null for none). */
    static RbsConfigurationMao create(final File home, final Map attributes, final Map additional, final StateHandler stateHandler)
            throws Exception {
        // A lambda may capture only effectively final locals, so the context, which is made after
        // the proxy, is passed through this array slot.
        final RbsConfigurationContext[] context = new RbsConfigurationContext[1];
        // Calls are matched on method name alone, so every overload of a name gets the same answer
        // and argument counts are not checked.
        final RbsConfigurationMao mao = (RbsConfigurationMao) Proxy.newProxyInstance(RbsConfigurationMaoDouble.class.getClassLoader(),
                new Class[] { RbsConfigurationMao.class }, (proxy, method, args) -> {
                    final String name = method.getName();
                    if ("getRbsConfigurationContext".equals(name)) {
                        return context[0];
                    } else if ("storePersistently".equals(name)) {
                        // Persistent values are kept in the additional map under args[0], and
                        // removeAdditionalAttribute deletes from the same map.
                        additional.put(args[0], args[1]);
                    } else if ("retrievePersistently".equals(name)) {
                        return additional.get(args[0]);
                    } else if ("removeAdditionalAttribute".equals(name)) {
                        additional.remove(args[0]);
                    } else if ("setReadOnlyAttribute".equals(name) || "setAttribute".equals(name)) {
                        // Both setters write the same map, so a read-only attribute can be changed
                        // here like any other.
                        attributes.put(args[0], args[1]);
                    } else if ("getAttribute".equals(name)) {
                        return attributes.get(args[0]);
                    } else if ("getType".equals(name)) {
                        return "RbsConfiguration";
                    } else if ("getLocalDistinguishedName".equals(name)) {
                        return "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
                    } else if ("getStateHandler".equals(name)) {
                        return stateHandler;
                    } else if ("getProgressReportHandler".equals(name)) {
                        return ProgressReportHandler.getInstance();
                    } else if ("hashCode".equals(name)) {
                        // hashCode, equals and toString are answered without calling methods on
                        // proxy, since such calls would re-enter this handler.
                        return Integer.valueOf(System.identityHashCode(proxy));
                    } else if ("equals".equals(name)) {
                        return Boolean.valueOf(proxy == args[0]);
                    } else if ("toString".equals(name)) {
                        return "RbsConfiguration=1";
                    }
                    // Every other method returns null. For a primitive return type, the proxy
                    // turns that null into a NullPointerException.
                    return null;
                });
        // From here on, getRbsConfigurationContext returns this context rather than null.
        context[0] = new RbsConfigurationContext(GenericMaoContext.getInstance(), mao);
        ((SensitiveDataHelper) context[0].getHelper(SensitiveDataHelper.class))
                .setFilePath(new File(home, "rbs_auto_integration_data.dat").getPath());
        // The logger and the progress report handler are initialised only after the context is
        // set, both with the same proxy.
        RbsConfigurationReportLoggerFactory.getLogger().init(mao);
        ProgressReportHandler.getInstance().init("10.1.1.2", null, mao);
        return mao;
    }
}
