package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard;

/**
 * Shall be implemented by DHCP panels and DHCP address panels to inform other panels of
 * status of these.
 *
 */
public interface DhcpInformer {

	/**
	 * Is DHCP used or does it exist in the specified configuration.
	 * @return
	 */
	boolean isDhcpUsed();

	/**
	 * Is DHCP enabled or disabled. Also used to check if panel is enabled for input.
	 * @return
	 */
	boolean isDhcpEnabled();

}
