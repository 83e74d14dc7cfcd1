/*
 * Holds one eagerly created JarFileHelper behind a single factory instance.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

/**
 * Gives the jar file helper.
 */
public final class JarFileHelperFactory {

    private static final JarFileHelperFactory INSTANCE = new JarFileHelperFactory();
    private final JarFileHelper jarFileHelper = new JarFileHelper();

    private JarFileHelperFactory() {
    }

    public static JarFileHelperFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Every call returns the same helper, which has no fields of its own.
     */
    public JarFileHelper getJarFileHelper() {
        return jarFileHelper;
    }
}
