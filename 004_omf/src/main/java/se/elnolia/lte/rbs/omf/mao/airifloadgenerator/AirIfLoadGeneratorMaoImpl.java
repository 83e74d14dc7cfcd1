package se.elnolia.lte.rbs.omf.mao.airifloadgenerator;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

/**
 * Only supplies this MO type's names to OptionalFeatureDeprecationBaseMao and adds no behaviour of its own.
 */
public class AirIfLoadGeneratorMaoImpl extends OptionalFeatureDeprecationBaseMao {

  private static final String MO_TYPE = "AirIfLoadGenerator";

  /**
   * Unlike the MO type and license id, the attribute name here is the short form "Ailg". It must
   * not be aligned with the other two.
   */
  private static final String ATTRIBUTE_NAME = "Ailg";

  private static final String GLMS_LICENSE_ID = "AirIfLoadGenerator";

  /**
   * Constructor called from the mao creator.
   * 
   * @param portalObj
   *          The PortalObject containing information about the MO.
   * @param attributes
   *          The list of attributes provided in mo creation.
   * @param name
   *          The name given to the MO when created.
   * @param context
   *          The Mao context bound to the MO type by the container.
   * @param moId
   *          The moId given to the MO.
   * @param coordinator
   *          The transaction co-ordinator.
   * @param initialContext
   *          The Initial context.
   * @throws MoAccessException
   *           MO framework exception
   */
  public AirIfLoadGeneratorMaoImpl(final ManagedObject portalObj, final AttrList attributes, final String name,
          final GenericMaoContext context, final Integer moId, final Coordinator coordinator,
          final InitialMaoContext initialContext) throws MoAccessException {
    // Pass the license id first and the attribute name "Ailg" second. Reversing them would still
    // compile, since both are Strings.
    super(portalObj, attributes, name, MO_TYPE, context, moId, coordinator, initialContext, GLMS_LICENSE_ID,
            ATTRIBUTE_NAME);
  }

  /**
   * Recover constructor called when the node is restarted and the system recovers the state of the
   * Mao.
   * 
   * @param moDataWrapper
   *          The MO wrapper containing configuration data.
   * @param name
   *          The moPortalName.
   * @param context
   *          The Mao context bound to the MO type by the container.
   */
  public AirIfLoadGeneratorMaoImpl(final MoDataWrapper moDataWrapper, final String name,
          final GenericMaoContext context, final InitialMaoContext initialContext)
          throws MoNameAlreadyTakenException, MoAccessException {
    // Recovery must pass the same license id and attribute name as creation, or the restored MO
    // would differ from the created one.
    super(moDataWrapper, name, context, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);

  }
}
