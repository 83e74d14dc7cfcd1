/*
 * Static factory with a private constructor; each call returns a new OssInformer bound to the
 * given context.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.oss;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;

/**
 * Creates the OSS informer of an RbsConfiguration MO.
 */
public final class OssInformerFactory {

    private OssInformerFactory() {
    }

    public static OssInformer createOssInformer(final RbsConfigurationContext rbsConfigurationContext) {
        return new OssInformer(rbsConfigurationContext);
    }
}
