// Stand-in for the platform MO model se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder.
// The node's MO model is not in the repository: the stand-in reads the little it needs from the
// resource node/mom.properties (lines "Type.systemCreated=true", "Type.attribute.default=value",
// "Type.attribute.readOnly=true", "Type.attribute.pm=true", "Type.attribute.type=Integer[]"; values 12,
// true, null, text, or [] (an empty array of the type line's type); types of java.lang or the MO framework,
// e.g. Struct[], ManagedObject[]), and parts add
// to it with load(). A type or attribute the file does not name has no default and is not system created.
package se.elnolia.crbs.omf.mao.commonmo.metadata.finder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.indications.MaoFroAlarmObject;

public final class MoMetaDataFinder {

    public static final String MOM_RESOURCE = "/node/mom.properties";

    private static final MoMetaDataFinder INSTANCE = new MoMetaDataFinder();

    private final Properties model = new Properties();

    private MoMetaDataFinder() {
        try (InputStream in = MoMetaDataFinder.class.getResourceAsStream(MOM_RESOURCE)) {
            if (in != null) {
                model.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + MOM_RESOURCE, e);
        }
    }

    public static MoMetaDataFinder getInstance() {
        return INSTANCE;
    }

    /** Adds model lines (same form as the resource file). */
    public synchronized void load(final Properties lines) {
        model.putAll(lines);
    }

    public synchronized MoMetaData getMoData(final Object moType) {
        final String type = String.valueOf(moType);
        final Map attributes = new TreeMap();
        for (Iterator i = model.stringPropertyNames().iterator(); i.hasNext();) {
            final String[] key = ((String) i.next()).split("\\.");
            if (key.length == 3 && key[0].equals(type)) {
                attributes.put(key[1], getMoAttributes(type, key[1]));
            }
        }
        final MoMetaData moMetaData = new MoMetaData(type, "true".equals(model.getProperty(type + ".systemCreated")), attributes);
        // Type.alarm-<id>=eventType,perceivedSeverity,probableCause,specificProblem,secondary: the alarms the type raises.
        for (Iterator i = model.stringPropertyNames().iterator(); i.hasNext();) {
            final String key = (String) i.next();
            if (key.startsWith(type + ".alarm-")) {
                final String[] alarm = model.getProperty(key).split(",");
                moMetaData.addAlarm(Integer.parseInt(key.substring(type.length() + ".alarm-".length())),
                        new MaoFroAlarmObject(alarm[0], alarm[1], alarm[2], alarm[3], Boolean.parseBoolean(alarm[4])));
            }
        }
        return moMetaData;
    }

    /** The attribute's model data (no default, writable, when the model does not name it). */
    public synchronized AttributeMetaData getMoAttributes(final String moType, final String attributeName) {
        final String prefix = moType + "." + attributeName + ".";
        final String defaultText = model.getProperty(prefix + "default");
        final Class type = type(model.getProperty(prefix + "type"));
        return new AttributeMetaData(attributeName, "true".equals(model.getProperty(prefix + "readOnly")),
                "true".equals(model.getProperty(prefix + "pm")),
                "[]".equals(defaultText) ? java.lang.reflect.Array.newInstance(type.getComponentType(), 0) : parse(defaultText),
                defaultText != null, type);
    }

    /** The class a type line names ("Integer[]", "Struct[]"): of java.lang or the MO framework; null when none is named. */
    private static Class type(final String text) {
        if (text == null) {
            return null;
        }
        final String name = text.endsWith("[]") ? text.substring(0, text.length() - 2) : text;
        for (String typePackage : new String[] {"java.lang.", "se.elnolia.cello.moframework."}) {
            try {
                final Class type = Class.forName(typePackage + name);
                return name.equals(text) ? type : java.lang.reflect.Array.newInstance(type, 0).getClass();
            } catch (ClassNotFoundException e) {
                continue;
            }
        }
        throw new IllegalStateException(MOM_RESOURCE + ": no type " + text);
    }

    private static Object parse(final String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        if ("true".equals(text) || "false".equals(text)) {
            return Boolean.valueOf(text);
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
