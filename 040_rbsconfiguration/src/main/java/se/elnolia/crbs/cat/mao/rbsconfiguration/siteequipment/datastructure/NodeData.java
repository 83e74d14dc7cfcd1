package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * The node part of the site equipment file (element Node): the site name and the duplex modes
 * the radio equipment is set up for (FDD, TDD or both, i.e. mixed mode).
 */
public class NodeData {

    private String site;
    private boolean fdd;
    private boolean tdd;
    private boolean mixedMode;

    public NodeData(final String inSite, final boolean inFdd, final boolean inTdd, final boolean inMixedMode) {
        site = inSite;
        fdd = inFdd;
        tdd = inTdd;
        mixedMode = inMixedMode;
    }

    /**
     * Fills this holder from the file's Node element (attributes site, fdd, tdd); FDD only when
     * the file has none.
     */
    public void createNodeData(final Map<String, List<List<XMLElement>>> typeElementMap) throws IOException {
        final List<List<XMLElement>> nodes = typeElementMap.get("Node");
        site = null;
        fdd = true;
        tdd = false;
        if (nodes != null && !nodes.isEmpty()) {
            final XMLElement node = nodes.get(0).get(nodes.get(0).size() - 1);
            site = node.getAttributes().getValue("site");
            final Boolean fddValue = ParserHelper.convertOptionBoolean("fdd", node.getAttributes().getValue("fdd"));
            final Boolean tddValue = ParserHelper.convertOptionBoolean("tdd", node.getAttributes().getValue("tdd"));
            fdd = fddValue == null ? true : fddValue.booleanValue();
            tdd = tddValue != null && tddValue.booleanValue();
            if (!fdd && !tdd) {
                throw new IOException("Node: at least one of fdd and tdd must be true");
            }
        }
        mixedMode = fdd && tdd;
    }

    public String getSite() {
        return site;
    }

    public boolean isFdd() {
        return fdd;
    }

    public boolean isTdd() {
        return tdd;
    }

    public boolean isMixedMode() {
        return mixedMode;
    }
}
