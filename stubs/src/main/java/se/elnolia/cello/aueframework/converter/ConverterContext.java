// Stand-in for the node's upgrade framework (cello.aueframework): the step-2 converter's context
// (named attributes such as "moActionArgMap" and "CURRENT_STEP2_HANDLER", the converted MOs, and
// transactions on the live MO tree).
package se.elnolia.cello.aueframework.converter;

import java.util.HashMap;
import java.util.Map;
import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;

public class ConverterContext implements AueContext {

   private final Map<String, Object> attributes = new HashMap<String, Object>();
   private final MoDataAccessor moDataAccessor;
   private final TransactionWrapperFactory transactionWrapperFactory;

   public ConverterContext(MoDataAccessor moDataAccessor, TransactionWrapperFactory transactionWrapperFactory) {
      this.moDataAccessor = moDataAccessor;
      this.transactionWrapperFactory = transactionWrapperFactory;
   }

   public Object getAttribute(String name) {
      return attributes.get(name);
   }

   public void setAttribute(String name, Object value) {
      attributes.put(name, value);
   }

   public MoDataAccessor getMoDataAccessor() {
      return moDataAccessor;
   }

   public TransactionWrapperFactory getTransactionWrapperFactory() {
      return transactionWrapperFactory;
   }
}
