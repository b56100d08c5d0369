/*
 * Presents a DOM element as a read-only Map, where each key is a child tag name. get returns the
 * text of the first descendant element with that tag, or null when none exists.
 */
package mivolia.rma.web;

import java.util.AbstractMap;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NewsItem
    extends AbstractMap {
    
    private final Element element;
    
    public NewsItem(Node node) {
        this.element = (Element)node;
    }
    
    public String getTagText(Object key) {
        String text = null;
        NodeList textNodes = element.getElementsByTagName(key.toString());
        if (textNodes.getLength() != 0) {
            text = textNodes.item(0).getTextContent();
        }
        return text;
    }

    /**
     * Only get is overridden to read tags, so lookups do not go through entries.
     */
    @Override
    public Set entrySet() {
        return null;
    }
    
    @Override
    public Object get(Object key) {
        return getTagText(key);
    }
    
}
