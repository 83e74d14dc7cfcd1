// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): hands a last conversion step its
// SystemUpgradeProxy, subscribing it to the upgrade triggers. The upgrade runner sets the factory
// that knows its trigger list.
package se.elnolia.crbs.omf.aue.step2.mao;

import se.elnolia.cello.aueframework.collector.CollectorUpgradeParticipator;
import se.elnolia.cello.aueframework.collector.SystemUpgradeProxy;
import se.elnolia.cello.aueframework.converter.ConverterContext;

public final class SystemUpgradeProxyFactoryWrapperFactory {

   /** Subscribes a participator and gives it the proxy through which it confirms triggers. */
   public interface SystemUpgradeProxyFactoryWrapper {
      SystemUpgradeProxy getProxy(CollectorUpgradeParticipator participator, ConverterContext converterContext);
   }

   private static final SystemUpgradeProxyFactoryWrapperFactory INSTANCE = new SystemUpgradeProxyFactoryWrapperFactory();

   private SystemUpgradeProxyFactoryWrapper wrapper;

   private SystemUpgradeProxyFactoryWrapperFactory() {
   }

   public static SystemUpgradeProxyFactoryWrapperFactory getInstance() {
      return INSTANCE;
   }

   public synchronized void setSystemUpgradeProxyFactoryWrapper(SystemUpgradeProxyFactoryWrapper wrapper) {
      this.wrapper = wrapper;
   }

   public synchronized SystemUpgradeProxyFactoryWrapper getSystemUpgradeProxyFactoryWrapper() {
      return wrapper;
   }
}
