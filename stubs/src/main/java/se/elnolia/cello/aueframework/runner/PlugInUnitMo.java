// Part of the upgrade runner stand-in: the node's PlugInUnit MO on the node stand-in, with the
// platform's internal view (cello.equipment.PlugInUnitMoInternal): its PiuType is the MO its piuType
// attribute refers to; updateMoConfiguration sends the configuration to the board (resource layer).
package se.elnolia.cello.aueframework.runner;

import java.util.HashMap;
import se.elnolia.cello.equipment.PlugInUnitMoInternal;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class PlugInUnitMo extends GenericMao implements PlugInUnitMoInternal {

   public static final String MO_TYPE = "PlugInUnit";

   public PlugInUnitMo(ManagedObject parent, AttrList attributes, String identity, String moType,
         GenericMaoContext genericMaoContext, Coordinator coordinator, InitialMaoContext initialMaoContext)
         throws MoAccessException {
      super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
   }

   public ManagedObject getPiuType(Coordinator coordinator) throws MoAccessException {
      return (ManagedObject) getAttribute("piuType", coordinator);
   }

   public void updateMoConfiguration(Coordinator coordinator) throws MoAccessException {
      sendActionWithCfm("updateMoConfiguration", coordinator, new HashMap());
   }
}
