package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * The revision of a configuration file, from its Format element (attribute revision).
 */
public class FormatData {

    private String revision;

    public FormatData(final String inRevision) {
        revision = inRevision;
    }

    /**
     * Reads the revision from the (first) Format element of the file.
     * 
     * @throws IOException
     *             when the file has no Format element with a revision
     */
    public void createRevision(final Map<String, List<List<XMLElement>>> typeElementMap) throws IOException {
        final List<List<XMLElement>> formats = typeElementMap.get("Format");
        if (formats == null || formats.isEmpty()) {
            throw new IOException("The file has no Format element");
        }
        final List<XMLElement> path = formats.get(0);
        final String value = path.get(path.size() - 1).getAttributes().getValue("revision");
        if (value == null || value.trim().length() == 0) {
            throw new IOException("The Format element has no revision");
        }
        revision = value.trim();
    }

    public String getRevision() {
        return revision;
    }
}
