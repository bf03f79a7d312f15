// Stand-in for jsoup's Element and Document (app.web.dom.PageElement): wraps an org.jsoup element.
package app.web.dom;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

public class PageElement {
    final Element element;

    public PageElement(Element element) {
        this.element = element;
    }

    public ArrayList<PageElement> select(String cssQuery) {
        ArrayList<PageElement> found = new ArrayList<>();
        for (Element e : element.select(cssQuery)) {
            found.add(new PageElement(e));
        }
        return found;
    }

    public String text() {
        return element.text();
    }
}
