/*
 * SAX ContentHandler alias that adds no methods of its own.
 */
package android;

import org.xml.sax.ContentHandler;

public interface XmlHandler extends ContentHandler {}
