// Stand-in for what the node platform provides to the RbsConfiguration MO (040/041) and the MOs its
// auto-integration configures: the command log's inspector registry as a service, the platform MO
// types the integration code casts to (PlatformMos), a node restart that keeps the MOs' persistent data
// and recovers the MOs from it through their recover constructors, after which the platform starts the
// auto-integration state machine, and the node address change the platform hands to the MOs that
// inform OSS of it. Commands:
//   restart                           the node restarts: MO data saved, MOs recovered, state machines started
//   nodeaddress DN IP_ADDRESS         the node's O&M address changed (no IPsec): the MOs inform OSS
// -Dnode.persistence=FILE: where the MO data is kept over a restart (default target/node-persistence.dat); when
// set and the file exists, the node stand-in starts from it (a restart of the whole node stand-in).
package se.elnolia.standin.rbsconfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.interfaces.AutoIntegrationStartStateMachine;
import se.elnolia.crbs.cat.mao.interfaces.NodeAddressChangeInformer;
import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.standin.node.NodeStandIn;

public final class RbsConfigurationNode {

    private static final String DEFAULT_PERSISTENCE = "target/node-persistence.dat";

    private RbsConfigurationNode() {
    }

    /** Called once by the node stand-in at start-up. */
    public static void plugIn() {
        if (new InitialMaoContext().getServiceRepository().getService(InspectorRepository.class) == null) {
            InitialMaoContext.ServiceRepository.register(InspectorRepository.class, new InspectorRepository());
        }
        PlatformMos.register();
        NodeStandIn.addCommand("restart", (node, words, coordinator) -> restart(node));
        NodeStandIn.addCommand("nodeaddress", (node, words, coordinator) -> nodeAddressChanged(node, words));
        final String persistence = System.getProperty("node.persistence");
        if (persistence != null && new File(persistence).exists() && MoRepository.instance().lookup("ManagedElement=1") == null) {
            try {
                final List recovered = recover(new File(persistence));
                System.out.println("node: started from " + persistence + " (" + recovered.size() + " MOs)");
                startStateMachines(recovered);
            } catch (final Exception e) {
                throw new IllegalStateException("node: could not start from " + persistence + ": " + e, e);
            }
        }
    }

    /** ManagedElement's manual restart: the node prints it; the restart command carries it out. */
    static void restartRequested(final String restartInfo) {
        System.out.println("node: manual restart requested (" + restartInfo + "); type restart to restart the node");
    }

    /** The restart: the node's software stops, its MOs are saved, recovered and the state machines started. */
    private static void restart(final NodeStandIn node) throws Exception {
        final File file = new File(System.getProperty("node.persistence", DEFAULT_PERSISTENCE));
        final int saved = save(file);
        for (final Iterator i = MoRepository.instance().all().iterator(); i.hasNext();) {
            final Object mo = i.next();
            if (mo instanceof RbsConfigurationMao && ((RbsConfigurationMao) mo).getStateHandler() != null) {
                ((RbsConfigurationMao) mo).getStateHandler().stop();
            }
        }
        MoRepository.instance().clear();
        node.getOut().println("node: restarting (" + saved + " MOs saved in " + file + ")");
        final List recovered = recover(file);
        node.getOut().println("node: restarted (" + recovered.size() + " MOs recovered)");
        startStateMachines(recovered);
    }

    private static void startStateMachines(final List mos) {
        for (final Iterator i = mos.iterator(); i.hasNext();) {
            final Object mo = i.next();
            if (mo instanceof AutoIntegrationStartStateMachine) {
                ((AutoIntegrationStartStateMachine) mo).startStateMachine();
            }
        }
    }

    /** The platform's node address change service: every MO that informs OSS of the change is told of it. */
    private static void nodeAddressChanged(final NodeStandIn node, final List words) {
        if (words.size() != 2) {
            throw new IllegalArgumentException("nodeaddress DN IP_ADDRESS");
        }
        final NodeAddressChangeParams params = new NodeAddressChangeParams((String) words.get(0), (String) words.get(1), "", "", 0, 0, 0,
                "", "", "", "", 0, 0, "", "");
        for (final Iterator i = MoRepository.instance().all().iterator(); i.hasNext();) {
            final Object mo = i.next();
            if (mo instanceof NodeAddressChangeInformer) {
                ((NodeAddressChangeInformer) mo).informOss(params);
                node.getOut().println("node address change: " + ((ManagedObject) mo).getLocalDistinguishedName() + " informed OSS");
            }
        }
    }

    /**
     * Saves every MO's type, class, LDN, attributes and additional attributes (MO references as LDNs).
     * 
     * @return the number of MOs saved
     */
    public static int save(final File file) throws IOException {
        final List records = new ArrayList();
        for (final Iterator i = MoRepository.instance().all().iterator(); i.hasNext();) {
            final Object mo = i.next();
            if (mo instanceof GenericMao) {
                final GenericMao mao = (GenericMao) mo;
                records.add(new Object[] { mao.getClass().getName(), mao.getType(), mao.getLocalDistinguishedName(),
                        saved(mao.getStoredAttributes()), saved(mao.getAdditionalAttributes()) });
            }
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(records);
        }
        return records.size();
    }

    /**
     * Recovers the saved MOs, parents first, each through its class's recover constructor
     * (MoDataWrapper, MO type, GenericMaoContext, InitialMaoContext).
     * 
     * @return the recovered MOs
     */
    public static List recover(final File file) throws IOException, ClassNotFoundException, ReflectiveOperationException, MoAccessException {
        final List records;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            records = (List) in.readObject();
        }
        Collections.sort(records, Comparator.comparingInt(record -> ((String) ((Object[]) record)[2]).split(",").length));
        final GenericMaoContext context = GenericMaoContext.getInstance();
        final List recovered = new ArrayList();
        final List data = new ArrayList();
        for (final Iterator i = records.iterator(); i.hasNext();) {
            final Object[] record = (Object[]) i.next();
            // An MO reference to an MO not yet recovered is set again once every MO is back.
            final MoDataWrapper moData = new MoDataWrapper((String) record[2], restored((Map) record[3]), restored((Map) record[4]));
            Constructor constructor;
            try {
                constructor = Class.forName((String) record[0]).getConstructor(MoDataWrapper.class, String.class, GenericMaoContext.class,
                        InitialMaoContext.class);
            } catch (final NoSuchMethodException e) {
                // A stand-in MO class without a recover constructor comes back as a plain attribute holder.
                System.out.println("node: " + record[2] + " recovered as a plain MO (" + record[0] + " has no recover constructor)");
                constructor = GenericMao.class.getConstructor(MoDataWrapper.class, String.class, GenericMaoContext.class,
                        InitialMaoContext.class);
            }
            try {
                recovered.add(constructor.newInstance(moData, record[1], context, context.getInitialMaoContext()));
            } catch (final InvocationTargetException e) {
                if (e.getCause() instanceof MoAccessException) {
                    throw (MoAccessException) e.getCause();
                }
                throw e;
            }
            data.add(record[3]);
        }
        for (int i = 0; i < recovered.size(); i++) {
            final GenericMao mao = (GenericMao) recovered.get(i);
            for (final Iterator a = ((Map) data.get(i)).entrySet().iterator(); a.hasNext();) {
                final Map.Entry attribute = (Map.Entry) a.next();
                if (hasReference(attribute.getValue())) {
                    mao.setAttributeWithoutValidation((String) attribute.getKey(), restored(attribute.getValue()), null);
                }
            }
        }
        return recovered;
    }

    private static boolean hasReference(final Object savedValue) {
        if (savedValue instanceof MoReference) {
            return true;
        }
        final Object[] parts = savedValue instanceof SavedStruct ? ((SavedStruct) savedValue).values
                : savedValue instanceof SavedArray ? ((SavedArray) savedValue).elements : new Object[0];
        for (int i = 0; i < parts.length; i++) {
            if (hasReference(parts[i])) {
                return true;
            }
        }
        return false;
    }

    private static Map saved(final Map values) {
        final Map result = new LinkedHashMap();
        for (final Iterator i = values.entrySet().iterator(); i.hasNext();) {
            final Map.Entry entry = (Map.Entry) i.next();
            final Object value = saved(entry.getValue());
            if (value == null || value instanceof Serializable) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    private static Object saved(final Object value) {
        if (value instanceof ManagedObject) {
            return new MoReference(((ManagedObject) value).getLocalDistinguishedName());
        } else if (value instanceof Struct) {
            final Object[] values;
            try {
                values = ((Struct) value).getValues();
            } catch (final MoAccessException e) {
                throw new IllegalStateException("struct not readable: " + e, e);
            }
            final Object[] savedValues = new Object[values.length];
            for (int i = 0; i < values.length; i++) {
                savedValues[i] = saved(values[i]);
            }
            return new SavedStruct(value.getClass().getName(), ((Struct) value).getNames(), savedValues);
        } else if (value != null && value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
            final Object[] elements = new Object[Array.getLength(value)];
            for (int i = 0; i < elements.length; i++) {
                elements[i] = saved(Array.get(value, i));
            }
            return new SavedArray(value.getClass().getComponentType().getName(), elements);
        }
        return value;
    }

    private static Map restored(final Map values) throws ReflectiveOperationException {
        final Map result = new LinkedHashMap();
        for (final Iterator i = values.entrySet().iterator(); i.hasNext();) {
            final Map.Entry entry = (Map.Entry) i.next();
            result.put(entry.getKey(), restored(entry.getValue()));
        }
        return result;
    }

    private static Object restored(final Object value) throws ReflectiveOperationException {
        if (value instanceof MoReference) {
            return MoRepository.instance().lookup(((MoReference) value).ldn);
        } else if (value instanceof SavedStruct) {
            final SavedStruct struct = (SavedStruct) value;
            final Object[] values = new Object[struct.values.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = restored(struct.values[i]);
            }
            return Class.forName(struct.className).getConstructor(String[].class, Object[].class).newInstance(struct.names, values);
        } else if (value instanceof SavedArray) {
            final SavedArray array = (SavedArray) value;
            final Object result = Array.newInstance(Class.forName(array.componentClassName), array.elements.length);
            for (int i = 0; i < array.elements.length; i++) {
                Array.set(result, i, restored(array.elements[i]));
            }
            return result;
        }
        return value;
    }

    /** An MO reference kept as the MO's LDN. */
    private static final class MoReference implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String ldn;

        MoReference(final String ldn) {
            this.ldn = ldn;
        }
    }

    private static final class SavedStruct implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String className;
        private final String[] names;
        private final Object[] values;

        SavedStruct(final String className, final String[] names, final Object[] values) {
            this.className = className;
            this.names = names;
            this.values = values;
        }
    }

    private static final class SavedArray implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String componentClassName;
        private final Object[] elements;

        SavedArray(final String componentClassName, final Object[] elements) {
            this.componentClassName = componentClassName;
            this.elements = elements;
        }
    }
}
