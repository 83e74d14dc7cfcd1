// Stand-in for the platform factory of the MAOs' FTP client (se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapperFactory).
package se.elnolia.crbs.omf.mao.wrappers;

public class FTPClientWrapperFactory {

    public FTPClientWrapper getFTPClientWrapper() {
        return new FTPClientWrapper();
    }
}
