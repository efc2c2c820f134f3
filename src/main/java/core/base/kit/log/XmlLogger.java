/*
 * Pretty-prints the XML with an identity Transformer at four-space indent and logs the header, a
 * line separator and the result through LogPrinter.printLong at level 5; if the transform fails
 * for any reason, the raw string is logged instead.
 */
package core.base.kit.log;

import core.base.kit.LogUtils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlLogger {

    public static void printXml(String tag, String xml, String headString) {
        String message = xml;

        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The Apache indent-amount key sets the spaces per level; OutputKeys.INDENT alone need
            // not add any.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            StringWriter writer = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(writer));
            message = writer.toString();
        } catch (Exception e) {
        }

        LogPrinter.printLong(5, tag, headString + LogUtils.LINE_SEPARATOR + message);
    }
}
