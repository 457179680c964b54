/*
 * Parses the whole stream into a DOM tree at construction with a default DocumentBuilderFactory,
 * which is not namespace-aware, so element names match on their written form.
 */
package unnamed;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * An XML document read from a stream. Malformed XML throws from the constructor.
 */
public class XmlStream {
	private Document document;

	public XmlStream(InputStream in) throws Exception {
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
	}

	public Document getDocument() {
		return document;
	}
}
