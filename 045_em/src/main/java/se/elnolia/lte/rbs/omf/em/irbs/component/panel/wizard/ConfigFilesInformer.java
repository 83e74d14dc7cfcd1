package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard;

/**
 * Shall be implemented by configuration file panels to inform other panels of
 * status of these.
 *
 */
public interface ConfigFilesInformer {

	/**
	 * Is all configuration files data specified and valid.
	 * @return
	 */
	boolean isAllConfigFilesDataSpecifiedAndValid();
	
}
