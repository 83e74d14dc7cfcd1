package se.elnolia.lte.rbs.omf.em.irbs;

/**
 * IrbsException class. Used to contain most types of exceptions. <br/>
 */
@SuppressWarnings({ "serial", "PMD.CommentRequired",
        "PMD.ShortClassName" })
public class IrbsException extends Exception
{
    /**
     * Constructor. Passes on the supplied error message to its super class.
     * 
     * @param message
     *            the detail message
     */
    public IrbsException(String message)
    {
        super(message);
    }

    /**
     * Constructor. Passes on the supplied error message to its super class.
     * 
     * @param message
     *            the detail message
     * @param cause
     *            the cause of this exception
     */
    public IrbsException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor. Passes on the detail message and the supplied cause to its
     * super class.
     * <p>
     * If possible we try to extract the message from the supplied cause Throwable
     * 
     * @param cause
     *            the cause of this exception
     */
    public IrbsException(Throwable cause)
    {
        // The message is built by getExceptionMessage, so CORBA connection failures get readable
        // text, and a null cause gives an empty message instead of an exception.
        super(IrbsHelper.getExceptionMessage(cause), cause);
    }

}
