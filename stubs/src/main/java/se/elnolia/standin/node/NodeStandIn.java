// Stand-in for the node platform (the host the node-side parts run in, which we can't have): the MO
// framework with its in-memory MO tree, transactions and resource layer (FRO), driven by typed
// commands read from script files and then from stdin, one command per line:
//   create LDN [attr=value ...]   set LDN attr=value ...   get LDN [attr ...]
//   action LDN name [arg ...]     delete LDN               list [LDN]
//   fro LDN                       the parameters the resource layer keeps for the MO
//   fro LDN action key=value ...  how the resource layer answers that action ("result=<code>" other than 0 refuses)
//   fro LDN attr=value ...        the resource layer reports changed parameters (the MAO's parameterChanged)
// Values: 12, true, "text", [a,b], {member=value,...}, null; a bare word naming an MO is that MO; an
// empty array [] of create and set takes the attribute's type from the MO model.
// Each command runs in one transaction, committed (validators run in prepare) when it succeeds and
// rolled back when it fails. Results, refusals and the AVCs the MAOs push are printed; each action also as the
// platform's command log writes it ("log: action LDN name [parameters]", masked by the MO type's registered inspector).
// Plug-ins: addCommand() adds a command; GenericMaoFactory.register() makes an MO type (platform MOs
// with behaviour); registerPlugIns() below is where each part's start-up is added.
package se.elnolia.standin.node;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.pms.generic.NodePm;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.standin.licensing.CapacityFeatureLicenseMo;
import se.elnolia.standin.licensing.OptionalFeatureLicenseMo;

public class NodeStandIn {

    /** A typed command: the words after the command name; what it prints goes to out. */
    public interface Command {
        void run(NodeStandIn node, List words, Coordinator coordinator) throws Exception;
    }

    private static final Map COMMANDS = new ConcurrentHashMap();

    private final PrintStream out;
    private final GenericMaoContext context = GenericMaoContext.getInstance();

    public NodeStandIn(final PrintStream out) {
        this.out = out;
        ResourceLayer.getInstance().setTrace(out);
        InitialMaoContext.AVCNotificationSender.addListener((mo, names, values) -> {
            for (int i = 0; i < names.length; i++) {
                out.println("avc: " + mo.getLocalDistinguishedName() + " " + names[i] + "=" + format(values[i]));
            }
        });
        registerPlugIns();
        if (MoRepository.instance().lookup("ManagedElement=1") == null) {
            execute("create ManagedElement=1");
        }
    }

    /** Where the parts' start-up is added (MO types, commands, services). */
    private static void registerPlugIns() {
        GenericMaoFactory.register(IkePeerMoImpl.MO_TYPE, IkePeerMoImpl::new);
        GenericMaoFactory.register(IpOamMoImpl.MO_TYPE, IpOamMoImpl::new);
        if (GenericMaoFactory.findMaoClass(RbsConfigurationMoImpl.MO_TYPE) == null) {
            GenericMaoFactory.register(RbsConfigurationMoImpl.MO_TYPE, RbsConfigurationMoImpl::new);
        }
        GenericMaoFactory.register(OptionalFeatureLicenseMo.MO_TYPE, OptionalFeatureLicenseMo::new);
        GenericMaoFactory.register(CapacityFeatureLicenseMo.MO_TYPE, CapacityFeatureLicenseMo::new);
        NodePm.plugIn();
        NodeUpgradeMaster.plugIn();
        HandWrittenMoStart.plugIn();
        NodeRbsConfiguration.plugIn();
        se.elnolia.standin.rbsconfiguration.RbsConfigurationNode.plugIn();
    }

    public static void addCommand(final String name, final Command command) {
        COMMANDS.put(name, command);
    }

    public PrintStream getOut() {
        return out;
    }

    public GenericMaoContext getContext() {
        return context;
    }

    public static void main(final String[] args) throws IOException {
        final NodeStandIn node = new NodeStandIn(System.out);
        for (int i = 0; i < args.length; i++) {
            try (Reader script = new FileReader(args[i])) {
                node.run(script);
            }
        }
        node.run(new InputStreamReader(System.in));
        // The node stops when its input ends, with the threads its MOs started (the node's own never end).
        System.exit(0);
    }

    /** Runs each line of the input as a command. */
    public void run(final Reader input) throws IOException {
        final BufferedReader lines = new BufferedReader(input);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            execute(line);
        }
    }

    /** Runs one command line in its own transaction; false when it failed or was refused. */
    public synchronized boolean execute(final String line) {
        final List words = split(line.trim(), ' ');
        if (words.isEmpty() || ((String) words.get(0)).startsWith("#")) {
            return true;
        }
        out.println("> " + line.trim());
        final String name = (String) words.remove(0);
        final Control control;
        try {
            control = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory().create(0);
        } catch (TransactionRolledBackException e) {
            out.println("refused: " + e);
            return false;
        }
        try {
            final Command command = (Command) COMMANDS.get(name);
            if (command != null) {
                command.run(this, words, control.getCoordinator());
            } else {
                builtIn(name, words, control.getCoordinator());
            }
            control.getTerminator().commit();
            return true;
        } catch (Exception e) {
            final Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            out.println("refused: " + cause.getClass().getSimpleName() + ": " + (cause.getMessage() == null ? "" : cause.getMessage()));
            if (control.getCoordinator().isActive()) {
                try {
                    control.getTerminator().rollback();
                } catch (Exception again) {
                    out.println("rollback failed: " + again);
                }
            }
            return false;
        }
    }

    private void builtIn(final String name, final List words, final Coordinator coordinator) throws Exception {
        final String ldn = words.isEmpty() ? null : (String) words.remove(0);
        if ("list".equals(name)) {
            for (Iterator i = MoRepository.instance().all().iterator(); i.hasNext();) {
                final ManagedObject mo = (ManagedObject) i.next();
                final String moLdn = mo.getLocalDistinguishedName();
                if (ldn == null || moLdn.equals(ldn) || moLdn.startsWith(ldn + ",")) {
                    out.println(moLdn + "  (" + mo.getClass().getSimpleName() + ")");
                }
            }
            return;
        }
        if (ldn == null) {
            throw new IllegalArgumentException("usage: " + name + " LDN ...");
        }
        if ("create".equals(name)) {
            create(ldn, words, coordinator);
        } else if ("set".equals(name)) {
            final ManagedObject mo = find(ldn);
            for (Iterator i = words.iterator(); i.hasNext();) {
                final String[] pair = pair((String) i.next());
                mo.setAttribute(pair[0], typed(mo.getType(), pair[0], parse(pair[1])), coordinator);
            }
        } else if ("get".equals(name)) {
            final ManagedObject mo = find(ldn);
            final List names = new ArrayList(words);
            if (names.isEmpty() && mo instanceof GenericMao) {
                names.addAll(((GenericMao) mo).getStoredAttributes().keySet());
            }
            for (Iterator i = names.iterator(); i.hasNext();) {
                final String attribute = (String) i.next();
                out.println(attribute + "=" + format(mo.getAttribute(attribute, coordinator)));
            }
        } else if ("action".equals(name)) {
            action(find(ldn), words, coordinator);
        } else if ("delete".equals(name)) {
            find(ldn).delete(coordinator);
            out.println("deleted " + ldn);
        } else if ("fro".equals(name)) {
            fro(ldn, words);
        } else {
            throw new IllegalArgumentException("unknown command " + name + " (create, set, get, action, delete, list, fro)");
        }
    }

    private void create(final String ldn, final List words, final Coordinator coordinator) throws Exception {
        final int comma = ldn.lastIndexOf(',');
        final ManagedObject parent = comma < 0 ? null : find(ldn.substring(0, comma));
        final String[] rdn = pair(ldn.substring(comma + 1));
        final AttrListImpl attributes = new AttrListImpl(context.getMoRepositoryWrapper());
        for (Iterator i = words.iterator(); i.hasNext();) {
            final String[] pair = pair((String) i.next());
            attributes.addAttribute(pair[0], typed(rdn[0], pair[0], parse(pair[1])));
        }
        final ManagedObject mo = context.getMoFactoryMgrWrapper().lookup(rdn[0]).createMo(parent, attributes, rdn[1], null, coordinator);
        out.println("created " + mo.getLocalDistinguishedName() + " (" + mo.getClass().getSimpleName() + ")");
    }

    /** Calls the MO's action&lt;Name&gt;(args..., Coordinator), converting each argument to its parameter type. */
    private void action(final ManagedObject mo, final List words, final Coordinator coordinator) throws Exception {
        if (words.isEmpty()) {
            throw new IllegalArgumentException("usage: action LDN name [arg ...]");
        }
        final String actionName = (String) words.remove(0);
        final Object[] values = new Object[words.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = parse((String) words.get(i));
        }
        invokeAction(mo, actionName, values, coordinator);
    }

    /** Calls the MO's action&lt;Name&gt;(values..., Coordinator) (typed commands and the CM service); prints and returns its result. */
    public Object invokeAction(final ManagedObject mo, final String actionName, final Object[] values, final Coordinator coordinator) throws Exception {
        final String methodName = "action" + Character.toUpperCase(actionName.charAt(0)) + actionName.substring(1);
        Exception mismatch = null;
        final Method[] methods = mo.getClass().getMethods();
        for (int m = 0; m < methods.length; m++) {
            final Class[] types = methods[m].getParameterTypes();
            if (!methods[m].getName().equals(methodName) || types.length != values.length + 1 || types[types.length - 1] != Coordinator.class) {
                continue;
            }
            final Object[] args = new Object[types.length];
            try {
                for (int i = 0; i < values.length; i++) {
                    args[i] = convert(values[i], types[i]);
                }
            } catch (IllegalArgumentException e) {
                mismatch = e;
                continue;
            }
            args[types.length - 1] = coordinator;
            commandLog(mo, actionName, Arrays.copyOf(args, values.length));
            final Object result = methods[m].invoke(mo, args);
            out.println(methods[m].getReturnType() == void.class ? "done " + actionName : "result " + format(result));
            return result;
        }
        throw mismatch != null ? mismatch : new NoSuchMethodException(mo.getType() + " has no action " + actionName + " with " + values.length + " argument(s)");
    }

    /** The platform's command log: one line per action, its parameters as the MO type's inspector masks them. */
    private void commandLog(final ManagedObject mo, final String actionName, final Object[] parameters) {
        final InspectorRepository inspectors = (InspectorRepository) new InitialMaoContext().getServiceRepository().getService(InspectorRepository.class);
        final Object[] logged = inspectors == null ? parameters : inspectors.getLoggableActionParameters(mo.getType(), actionName, parameters);
        out.println("log: action " + mo.getLocalDistinguishedName() + " " + actionName + " " + format(logged));
    }

    private void fro(final String ldn, final List words) throws Exception {
        final ResourceLayer resourceLayer = ResourceLayer.getInstance();
        if (words.isEmpty()) {
            out.println("fro " + ldn + " " + format(resourceLayer.getParameters(ldn)));
        } else if (((String) words.get(0)).indexOf('=') < 0) {
            final String actionName = (String) words.remove(0);
            final Map answer = new LinkedHashMap();
            for (Iterator i = words.iterator(); i.hasNext();) {
                final String[] pair = pair((String) i.next());
                answer.put(pair[0], parse(pair[1]));
            }
            resourceLayer.setAnswer(ldn, actionName, answer.isEmpty() ? null : answer);
            out.println("fro answers " + actionName + " on " + ldn + " with " + answer);
        } else {
            final ManagedObject mo = find(ldn);
            for (Iterator i = words.iterator(); i.hasNext();) {
                final String[] pair = pair((String) i.next());
                ((GenericMao) mo).parameterChanged(pair[0], parse(pair[1]));
            }
        }
    }

    private ManagedObject find(final String ldn) throws MoNotFoundException {
        final ManagedObject mo = MoRepository.instance().lookup(ldn);
        if (mo == null) {
            throw new MoNotFoundException(ldn);
        }
        return mo;
    }

    private static String[] pair(final String word) {
        final int equals = word.indexOf('=');
        if (equals <= 0) {
            throw new IllegalArgumentException("expected name=value: " + word);
        }
        return new String[] {word.substring(0, equals), word.substring(equals + 1)};
    }

    // ---------------------------------------------------------------- values

    /** Parses a typed value: 12, true, "text", [a,b], {member=value,...}, null, an MO's LDN, or a word. */
    public static Object parse(final String text) {
        if (text.startsWith("\"") && text.endsWith("\"") && text.length() >= 2) {
            return text.substring(1, text.length() - 1);
        }
        if (text.startsWith("[") && text.endsWith("]")) {
            final List elements = new ArrayList();
            final List pieces = split(text.substring(1, text.length() - 1), ',');
            for (int i = 0; i < pieces.size(); i++) {
                i = addElement(elements, pieces, i);
            }
            return typedArray(elements);
        }
        if (text.startsWith("{") && text.endsWith("}")) {
            final StructImpl struct = new StructImpl();
            for (Iterator i = split(text.substring(1, text.length() - 1), ',').iterator(); i.hasNext();) {
                final String[] member = pair(((String) i.next()).trim());
                struct.addElement(member[0], parse(member[1]));
            }
            return struct;
        }
        if ("true".equals(text) || "false".equals(text)) {
            return Boolean.valueOf(text);
        }
        if ("null".equals(text)) {
            return null;
        }
        if (text.matches("-?\\d+")) {
            final long value = Long.parseLong(text);
            return value == (int) value ? (Object) Integer.valueOf((int) value) : (Object) Long.valueOf(value);
        }
        final ManagedObject mo = text.indexOf('=') > 0 ? MoRepository.instance().lookup(text) : null;
        return mo != null ? (Object) mo : text;
    }

    /** Adds the element that starts at piece i (an MO's LDN holds commas: the longest run of pieces that names an MO); returns its last piece. */
    private static int addElement(final List elements, final List pieces, final int i) {
        String ldn = ((String) pieces.get(i)).trim();
        int last = i;
        for (int j = i + 1; j < pieces.size() && ldn.indexOf('=') > 0; j++) {
            ldn = ldn + "," + ((String) pieces.get(j)).trim();
            if (MoRepository.instance().lookup(ldn) != null) {
                last = j;
            }
        }
        final StringBuffer element = new StringBuffer(((String) pieces.get(i)).trim());
        for (int j = i + 1; j <= last; j++) {
            element.append(',').append(((String) pieces.get(j)).trim());
        }
        elements.add(parse(element.toString()));
        return last;
    }

    /** An array of the elements' common type (Struct[], Integer[], String[], ...), else Object[]. */
    private static Object[] typedArray(final List elements) {
        final Class[] candidates = {Struct.class, ManagedObject.class, Integer.class, Long.class, Boolean.class, String.class};
        for (int c = 0; c < candidates.length && !elements.isEmpty(); c++) {
            boolean all = true;
            for (Iterator i = elements.iterator(); i.hasNext();) {
                all &= candidates[c].isInstance(i.next());
            }
            if (all) {
                return elements.toArray((Object[]) java.lang.reflect.Array.newInstance(candidates[c], elements.size()));
            }
        }
        return elements.toArray();
    }

    /** An array without a common element type (an empty one above all) gets the attribute's type of the MO model, when it states one. */
    private Object typed(final String moType, final String attributeName, final Object value) {
        final Class type = value != null && value.getClass() == Object[].class
                ? context.getMoMetaDataFinder().getMoAttributes(moType, attributeName).getData().getType() : null;
        return type == null ? value : convert(value, type);
    }

    /** The value as the parameter type wants it. */
    private static Object convert(final Object value, final Class type) {
        if (value == null || type.isInstance(value)) {
            if (value == null && type.isPrimitive()) {
                throw new IllegalArgumentException("null for " + type);
            }
            return value;
        }
        if ((type == int.class || type == Integer.class) && value instanceof Integer) {
            return value;
        }
        if ((type == long.class || type == Long.class) && value instanceof Number) {
            return Long.valueOf(((Number) value).longValue());
        }
        if ((type == boolean.class || type == Boolean.class) && value instanceof Boolean) {
            return value;
        }
        if (type == String.class && !(value instanceof Object[]) && !(value instanceof Struct)) {
            return value instanceof ManagedObject ? ((ManagedObject) value).getLocalDistinguishedName() : String.valueOf(value);
        }
        if (type.isArray() && value instanceof Object[]) {
            final Object[] elements = (Object[]) value;
            final Object array = java.lang.reflect.Array.newInstance(type.getComponentType(), elements.length);
            for (int i = 0; i < elements.length; i++) {
                java.lang.reflect.Array.set(array, i, convert(elements[i], type.getComponentType()));
            }
            return array;
        }
        throw new IllegalArgumentException(format(value) + " is not a " + type.getSimpleName());
    }

    /** Prints a value in the form it is typed in. */
    public static String format(final Object value) {
        if (value instanceof String) {
            return "\"" + value + "\"";
        }
        if (value instanceof ManagedObject) {
            return ((ManagedObject) value).getLocalDistinguishedName();
        }
        if (value instanceof Object[]) {
            final StringBuffer text = new StringBuffer("[");
            final Object[] elements = (Object[]) value;
            for (int i = 0; i < elements.length; i++) {
                text.append(i > 0 ? "," : "").append(format(elements[i]));
            }
            return text.append(']').toString();
        }
        if (value instanceof Struct) {
            final Struct struct = (Struct) value;
            final String[] names = struct.getNames();
            final StringBuffer text = new StringBuffer("{");
            for (int i = 0; i < names.length; i++) {
                try {
                    text.append(i > 0 ? "," : "").append(names[i]).append('=').append(format(struct.getValue(names[i])));
                } catch (MoAccessException e) {
                    text.append(names[i]).append("=?");
                }
            }
            return text.append('}').toString();
        }
        if (value instanceof Map) {
            final StringBuffer text = new StringBuffer("{");
            for (Iterator i = ((Map) value).entrySet().iterator(); i.hasNext();) {
                final Map.Entry entry = (Map.Entry) i.next();
                text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append('=').append(format(entry.getValue()));
            }
            return text.append('}').toString();
        }
        return String.valueOf(value);
    }

    /** Splits at the separator where it is outside quotes, [] and {}. */
    private static List split(final String text, final char separator) {
        final List words = new ArrayList();
        final StringBuffer word = new StringBuffer();
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == '[' || c == '{')) {
                depth++;
            } else if (!quoted && (c == ']' || c == '}')) {
                depth--;
            }
            if (c == separator && depth == 0 && !quoted) {
                if (word.length() > 0 || separator != ' ') {
                    words.add(word.toString());
                }
                word.setLength(0);
            } else {
                word.append(c);
            }
        }
        if (word.length() > 0 || (separator != ' ' && !words.isEmpty())) {
            words.add(word.toString());
        }
        return words;
    }
}
