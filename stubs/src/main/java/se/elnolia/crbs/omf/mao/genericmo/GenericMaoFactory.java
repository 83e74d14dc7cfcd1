// Stand-in for the platform's MAO factory (se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory): creates the
// MO of one type. The MAO class is found by the parts' naming, <package>.<type in lower case>.<Type>MaoImpl
// for each MAO package (addMaoPackage adds more), through its create constructor
// (ManagedObject, AttrList, String, GenericMaoContext, Integer, Coordinator, InitialMaoContext); a type
// registered with register() is made by its creator instead (platform MOs with behaviour); any other type
// is a platform MO: a plain GenericMao attribute holder.
package se.elnolia.crbs.omf.mao.genericmo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory;

public class GenericMaoFactory implements MoFactory, SystemCreatedMaoFactory {

    /** Makes the MAO of a registered type (same arguments as the create constructor). */
    public interface Creator {
        GenericMao create(ManagedObject parent, AttrList attributes, String identity, String moType, GenericMaoContext genericMaoContext,
                Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException;
    }

    private static final List MAO_PACKAGES = new CopyOnWriteArrayList(new String[] {"se.elnolia.crbs.cat.mao", "se.elnolia.lte.rbs.omf.mao"});
    private static final Map CREATORS = new ConcurrentHashMap();

    private final String moType;
    private final GenericMaoContext genericMaoContext;

    public GenericMaoFactory(final String moType, final GenericMaoContext genericMaoContext) {
        this.moType = moType;
        this.genericMaoContext = genericMaoContext;
    }

    /** Registers how MOs of the type are made (platform MOs with behaviour, MAOs named otherwise). */
    public static void register(final String moType, final Creator creator) {
        CREATORS.put(moType, creator);
    }

    /** Adds a package searched for &lt;type in lower case&gt;.&lt;Type&gt;MaoImpl. */
    public static void addMaoPackage(final String packageName) {
        if (!MAO_PACKAGES.contains(packageName)) {
            MAO_PACKAGES.add(packageName);
        }
    }

    /** The MAO class of the type, or null for a platform MO. */
    public static Class findMaoClass(final String moType) {
        for (Object maoPackage : MAO_PACKAGES) {
            try {
                return Class.forName(maoPackage + "." + moType.toLowerCase() + "." + moType + "MaoImpl");
            } catch (ClassNotFoundException e) {
                continue;
            }
        }
        return null;
    }

    public String getMoType() {
        return moType;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity, final ManagedObject reservingMo,
            final Coordinator coordinator) throws MoAccessException {
        final GenericMao mao = construct(parent, attributes, identity, coordinator);
        mao.performCreate(attributes, coordinator);
        if (reservingMo != null) {
            mao.reserve(reservingMo, coordinator);
        }
        return mao;
    }

    public ManagedObject createSystemMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject reservingMo, final Coordinator coordinator) throws MoAccessException {
        return createMo(parent, attributes, identity, reservingMo, coordinator);
    }

    private GenericMao construct(final ManagedObject parent, final AttrList attributes, final String identity, final Coordinator coordinator)
            throws MoAccessException {
        final InitialMaoContext initialMaoContext = genericMaoContext.getInitialMaoContext();
        final Creator creator = (Creator) CREATORS.get(moType);
        if (creator != null) {
            return creator.create(parent, attributes, identity, moType, genericMaoContext, coordinator, initialMaoContext);
        }
        final Class maoClass = findMaoClass(moType);
        if (maoClass == null) {
            return new GenericMao(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
        }
        try {
            final Constructor constructor = maoClass.getConstructor(ManagedObject.class, AttrList.class, String.class, GenericMaoContext.class,
                    Integer.class, Coordinator.class, InitialMaoContext.class);
            return (GenericMao) constructor.newInstance(parent, attributes, identity, genericMaoContext, null, coordinator, initialMaoContext);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof MoAccessException) {
                throw (MoAccessException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new MoCanNotBeCreatedException(moType, String.valueOf(e.getCause()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new MoCanNotBeCreatedException(moType, "no create constructor in " + maoClass.getName() + ": " + e);
        }
    }
}
