/*
 * Carries a list of log file names in a SOAP element, one log child per file with the name in a
 * filename attribute. The files themselves travel as MIME attachments with content type
 * application/zip. On the way in, fromElement collects the names and passes each to saveAttachment
 * together with the file's last path segment. On the way out, toBodyElement writes a log child per
 * name and attaches each file that exists on disk. When the attachment store does not use paths,
 * names are resolved under the attach directory from AesServerParams and must resolve inside it,
 * which isWithinDir checks.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.ops.AesSystemLogs;
import com.lorrono.datamodel.ops.AesSystemLogsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesSystemLogs mapper-marshaller implementation.
 * 
 */
public class AesSystemLogsMapper extends AbstractMapper<AesSystemLogs> implements AesSystemLogsDefs {

    /**
     * Local names of the element, the filename attribute and the log child.
     */
    private static final String[] NAMES = {
        "AesSystemLogs",
        "filename",
        "log"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as NAMES. LOG_NAME_IDX
     * addresses "filename" and LOG_IDX addresses "log".
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int LOG_NAME_IDX = 6;
    private static final int LOG_IDX = 7;

    public AesSystemLogsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesSystemLogs fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesSystemLogs obj = new AesSystemLogs();
        handleObjectAttrs(obj, envelope, element);

        // Names are collected in document order, one per matching child.
        ArrayList<String> logFileNames = new ArrayList<String>();
        Iterator attrs = element.getChildElements();

        while (attrs.hasNext()) {

            // Children that are not SOAPElements, such as whitespace text nodes, are skipped.
            Object child = attrs.next();
            if (!(child instanceof SOAPElement))
                continue;
            SOAPElement attr = (SOAPElement) child;
            String name = attr.getLocalName();
            String value = attr.getValue();

            if (name == null)
                continue;

            // The local name is compared with the literal "log", not a nameMap entry, and any
            // other child is ignored. The text value read above is replaced by the filename
            // attribute.
            if (name.equals("log")){
                value = attr.getAttributeValue(nameMap[LOG_NAME_IDX]);

                // Add to list.
                logFileNames.add(value);

                // getName keeps only the last path segment, so "logs/a.zip" gives "a.zip", which
                // is passed to saveAttachment alongside the full name.
                File rfile = new File(value);
                // A failed save is logged and the loop goes on. The name stays in the list, and
                // later log children are still processed.
                try {
                    saveAttachment(attachmentMap, value, rfile.getName(), "application/zip");
                }catch(Exception e){
                    AesLogImpl.getInstance().throwing(2048, "AesSystemLogsMapper",
                            "fromElement", e);
                }
            }
        }

        obj.setLogFileNames(logFileNames);
        return obj;
    }

    @Override
    public void toBodyElement(
            final AesSystemLogs obj,
            final AesAttachmentStore attachmentMap,
            final SOAPMessage message,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws SOAPException {

        assert envelope != null && element != null;
        generateNames(envelope);

        final SOAPElement cont =
            element.addChildElement(
                    nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // getLogFileNames yields an Iterator here, and a null result writes no log children.
        if (obj.getLogFileNames() != null ) {
            /* Add system logs, if any. */
            Iterator iter = obj.getLogFileNames();

            while (iter.hasNext()) {
                String file = (String) iter.next();

                // Each name gets its log child before any check on the file, so a name whose file
                // does not exist still appears in the body, just without an attachment.
                SOAPElement pt = cont.addChildElement(nameMap[LOG_IDX]);
                pt.addAttribute(nameMap[LOG_NAME_IDX], file);
                File f = null;

                // With no attachment store, or a store that uses paths, the name is taken as a
                // path as it stands. Otherwise it is resolved under the attach directory.
                if (attachmentMap == null || attachmentMap.usePath())
                    f = new File(file);
                else {
                    // Expect attachments in attach dir.
                    String attachDir = AesServerParams.getInstance().getAttachDir();
                    if (attachDir == null)
                        throw new SOAPException("Directory for aes.dir not found");

                    // For example, attach dir /var/aes with the name ../etc/x resolves to
                    // /var/etc/x. That path fails isWithinDir, and the SOAPException aborts
                    // writing the whole element.
                    f = new File(attachDir + File.separator + file);
                    if (!isWithinDir(new File(attachDir + File.separator), f))
                        throw new SOAPException("Log file outside of attachment directory: " + file);
                }

                // Files that do not exist are skipped without error.
                if (f.exists()) {
                    // Attach the existing file to the message.
                    try {
                        DataHandler dataHandler = new DataHandler(new FileDataSource(f));
                        AttachmentPart attachment = message.createAttachmentPart(dataHandler);
                        // The content id is the same string as the filename attribute written
                        // above.
                        attachment.setContentId(file);
                        attachment.setContentType("application/zip");
                        message.addAttachmentPart(attachment);

                    } catch (Exception e) {
                        // Any failure while building or adding the attachment is rethrown as a
                        // SOAPException carrying the file name and the cause's message.
                        throw new SOAPException("Failed to save attachment (logFile)" + file +
                                " message: " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. A separator is appended to the directory so that a sibling sharing its prefix does not
     * pass: with dir /a/logs, /a/logs/x passes but /a/logsold/x fails. An IOException while
     * resolving either path becomes a SOAPException.
     */
    private static boolean isWithinDir(final File dir, final File f) throws SOAPException {
        try {
            String dirPath = dir.getCanonicalPath();
            if (!dirPath.endsWith(File.separator))
                dirPath += File.separator;
            return f.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            throw new SOAPException("Failed to resolve log file path: " + e.getMessage());
        }
    }
}
