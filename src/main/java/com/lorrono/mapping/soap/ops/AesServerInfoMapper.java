/*
 * Converts a server status record between an AesServerInfo object and a SOAP element, in both
 * directions. Scalar fields travel as attributes on one container element. The license, the active
 * sessions, the hardware info and the service info list travel as wrapper child elements, and the
 * mapper that intf returns for each nested type handles their contents. fromElement reads every
 * attribute first and then walks the child elements. toBodyElement builds the names, creates the
 * container, lets the base class fill it, and then adds attributes and wrappers, leaving out most
 * fields that still hold a default value.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogLevel;
import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.ops.AesHwServerInfo;
import com.lorrono.datamodel.ops.AesLicense;
import com.lorrono.datamodel.ops.AesServerInfo;
import com.lorrono.datamodel.ops.AesServerInfoDefs;
import com.lorrono.datamodel.ops.MseServiceInfo;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesServerInfoMapper extends AbstractMapper<AesServerInfo> implements AesServerInfoDefs {

    /**
     * Element and attribute names in a fixed order that the *_IDX constants below depend on. Entry
     * i pairs with the constant whose value is i + 5. For example, "version" is entry 1 and
     * VERSION_IDX is 6, and "activeWirelessGuestClients" is entry 51 and
     * ACTIVE_WIRELESS_GUEST_CLIENTS_IDX is 56. To add a name, append it here and give it the next
     * constant. Inserting a name in the middle would shift every later lookup onto the wrong name.
     */
    private static final String[] NAMES = {
        "AesServerInfo",
        "version",
        "startTime",
        "restarts",
        "logLevel",
        "logModules",
        "productName",
        "license",
        "usedMemory",
        "allocatedMemory",
        "maxMemory",
        "currActiveSessions",
        "daysToKeepEvents",
        "portNumber",
        "useHTTPS",
        "sessionTimeoutInMins",
        "dbVirtualMemory",
        "keepAbsentDataInMins",
        "currentTime",
        "advancedDebug",
        "dbBackupInDays",
        "activeSessions",
        "timeZone",
        "dbDiskMemory",
        "timeOffset",
        "dbFreeSize",
        "dbVirtualMemoryLimit",
        "hwInfo",
        "currActiveElements",
        "activeElementsLimit",
        "activeClientCount",
        "activeTagCount",
        "activeRogueCount",
        "stationsNotTracked",
        "tagsNotTracked",
        "roguesNotTracked",
        "totalNotTracked",
        "useHTTP",
        "mseServiceInfoList",
        "activeInterfererCount",
        "interferersNotTracked",
        "activeTagsLimit",
        "wiredClientsLimit",
        "activeWiredClientsCount",
        "wiredClientsNotTracked",
        "numberOfLogFiles",
        "maxLogFileSize",
        "activeRogueAPCount",
        "rogueAPsNotTracked",
        "activeRogueClientCount",
        "rogueClientsNotTracked",
        "activeWirelessGuestClients"

    };

    /**
     * Positions in nameMap used by both directions. Each value is the matching NAMES position plus
     * 5, so these constants and NAMES must always change together.
     */
    private static final int CLASSNAME_IDX              = 5;
    private static final int VERSION_IDX                = 6;
    private static final int START_TIME_IDX             = 7;
    private static final int RESTARTS_IDX               = 8;
    private static final int LOG_LEVEL_IDX              = 9;
    private static final int LOG_MODULES_IDX            = 10;
    private static final int PRODUCT_NAME_IDX           = 11;
    private static final int LICENSE_IDX                = 12;
    private static final int USED_MEMORY_IDX            = 13;
    private static final int ALLOCATED_MEMORY_IDX       = 14;
    private static final int MAX_MEMORY_IDX             = 15;
    private static final int CURR_ACTIVE_SESSIONS_IDX   = 16;
    private static final int DAYS_TO_KEEP_EVENTS_IDX    = 17;
    private static final int PORT_NUMBER_IDX            = 18;
    private static final int USE_HTTPS_IDX              = 19;
    private static final int SESSION_TIMEOUT_IN_MINS_IDX= 20;
    private static final int DB_VIRTUAL_MEMORY_IDX      = 21;
    private static final int KEEP_ABSENT_DATA_IN_MINS_IDX= 22;
    private static final int CURRENT_TIME_IDX           = 23;
    private static final int ADVANCED_DEBUG_IDX         = 24;
    private static final int DB_BACKUP_IN_DAYS_IDX      = 25;
    private static final int ACTIVE_SESSIONS_IDX        = 26;
    private static final int TIME_ZONE_IDX              = 27;
    private static final int DB_DISK_MEMORY_IDX         = 28;
    private static final int TIME_OFFSET_IDX            = 29;
    private static final int DB_FREE_SIZE_IDX           = 30;
    private static final int DB_VIRTUAL_MEMORY_LIMIT_IDX= 31;
    
    /**
     * Name of the wrapper element for the nested hardware info object, not of a scalar attribute.
     */
    private static final int HW_INFO_IDX= 32;

    private static final int CURR_ACTIVE_ELEMENTS_IDX   = 33;
    private static final int ACTIVE_ELEMENTS_LIMIT_IDX   = 34;
    private static final int ACTIVE_CLIENT_COUNT_IDX    = 35;
    private static final int ACTIVE_TAG_COUNT_IDX       = 36;
    private static final int ACTIVE_ROGUE_COUNT_IDX     = 37;
    private static final int STATIONS_NOT_TRACKED_IDX   = 38;
    private static final int TAGS_NOT_TRACKED_IDX       = 39;
    private static final int ROGUES_NOT_TRACKED_IDX     = 40;
    private static final int TOTAL_NOT_TRACKED_IDX      = 41;
    private static final int USE_HTTP_IDX               = 42;
    /**
     * Name of the wrapper element for the service info list. toBodyElement writes it only in the
     * isMse case.
     */
    private static final int MSE_SE_INFO_IDX            = 43;
    
    private static final int ACTIVE_INTERFERER_COUNT_IDX= 44;
    private static final int INTERFERERS_NOT_TRACKED_IDX= 45;
    private static final int ACTIVE_TAGS_LIMIT_IDX=  46;
    private static final int ACTIVE_WIRED_CLIENTS_LIMIT_IDX=  47;
    private static final int ACTIVE_WIRED_CLIENTS_COUNT_IDX=  48;
    private static final int WIRED_CLIENTS_NOT_TRACKED_IDX=  49;
    private static final int NUMBER_OF_LOG_FILES_IDX= 50;
    private static final int MAX_LOG_FILE_SIZE_IDX= 51;
    private static final int ACTIVE_ROGUE_AP_COUNT_IDX=  52;
    private static final int ROGUE_APS_NOT_TRACKED_IDX=  53;
    private static final int ACTIVE_ROGUE_CLIENT_COUNT_IDX=  54;
    private static final int ROGUE_CLIENTS_NOT_TRACKED_IDX=  55;
    private static final int ACTIVE_WIRELESS_GUEST_CLIENTS_IDX = 56;


    /**
     * Passes NAMES to the base class. All nameMap lookups in this class then resolve through the
     * offsets above.
     */
    public AesServerInfoMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Fills a new AesServerInfo from the container element's attributes, then from its child
     * elements. Attributes not listed by index are ignored, and so are children whose local name
     * matches none of the four handled names.
     */
    @Override
    public AesServerInfo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        // Only checked when assertions are enabled. Otherwise a null element fails at the first
        // attribute lookup.
        assert element != null;
        AesServerInfo obj = new AesServerInfo();
        // Runs before the field reads so that base-class attributes are applied to obj first. This
        // class sets none of those fields itself.
        handleObjectAttrs(obj, envelope, element);
        String value;

        // The version, product name and time zone are stored as the raw attribute text. The
        // remaining fields pass through the base parse helpers.
        value = element.getAttributeValue(nameMap[VERSION_IDX]);
        obj.setVersion(value);

        value = element.getAttributeValue(nameMap[START_TIME_IDX]);
        // toBodyElement writes startTime as the millisecond number from getTime(), so parseDate
        // receives that text.
        obj.setStartTime(parseDate(value));

        value = element.getAttributeValue(nameMap[RESTARTS_IDX]);
        obj.setRestarts(parseLong(value));
        
        value = element.getAttributeValue(nameMap[LOG_LEVEL_IDX]);
        // The level is read by name through AesLogLevel.fromString, the reverse of the getName()
        // call that toBodyElement uses to write it.
        obj.setLogLevel(AesLogLevel.fromString(value));

        value = element.getAttributeValue(nameMap[LOG_MODULES_IDX]);
        obj.setLogModules(parseInt(value));

        value = element.getAttributeValue(nameMap[PRODUCT_NAME_IDX]);
        obj.setProductName(value);

        // Read out of index order. Each attribute lookup stands alone, so the order of these
        // blocks does not matter.
        value = element.getAttributeValue(nameMap[TIME_ZONE_IDX]);
        obj.setTimeZone(value);

        value = element.getAttributeValue(nameMap[USED_MEMORY_IDX]);
        obj.setUsedMemory(parseLong(value));

        value = element.getAttributeValue(nameMap[ALLOCATED_MEMORY_IDX]);
        obj.setAllocatedMemory(parseLong(value));

        value = element.getAttributeValue(nameMap[MAX_MEMORY_IDX]);
        obj.setMaxMemory(parseLong(value));

        value = element.getAttributeValue(nameMap[DB_VIRTUAL_MEMORY_IDX]);
        obj.setDBVirtualMemory(parseLong(value));
        
        value = element.getAttributeValue(nameMap[DB_VIRTUAL_MEMORY_LIMIT_IDX]);
        obj.setDBVirtualMemoryLimit(parseLong(value));

        value = element.getAttributeValue(nameMap[DB_FREE_SIZE_IDX]);
        obj.setDBFreeSize(parseLong(value));
        
        value = element.getAttributeValue(nameMap[CURR_ACTIVE_SESSIONS_IDX]);
        obj.setCurrActiveSessions(parseInt(value));

        value = element.getAttributeValue(nameMap[DAYS_TO_KEEP_EVENTS_IDX]);
        obj.setDaysToKeepEvents(parseInt(value));

        value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        obj.setPortNumber(parseInt(value));

        value = element.getAttributeValue(nameMap[USE_HTTPS_IDX]);
        obj.setUseHTTPS(parseBoolean(value));

        value = element.getAttributeValue(nameMap[SESSION_TIMEOUT_IN_MINS_IDX]);
        obj.setSessionTimeoutInMins(parseInt(value));

        value = element.getAttributeValue(nameMap[KEEP_ABSENT_DATA_IN_MINS_IDX]);
        obj.setKeepAbsentDataInMins(parseInt(value));

        value = element.getAttributeValue(nameMap[CURRENT_TIME_IDX]);
        obj.setCurrentTime(parseLong(value));

        value = element.getAttributeValue(nameMap[ADVANCED_DEBUG_IDX]);
        obj.setAdvancedDebug(parseBoolean(value));
        
        value = element.getAttributeValue(nameMap[DB_BACKUP_IN_DAYS_IDX]);
        obj.setDBBackupInDays(parseInt(value));
        
        value = element.getAttributeValue(nameMap[DB_DISK_MEMORY_IDX]);
        obj.setDBDiskMemory(parseLong(value));
                
        value = element.getAttributeValue(nameMap[TIME_OFFSET_IDX]);
        obj.setTimeOffset(parseInt(value));
        
        value = element.getAttributeValue(nameMap[CURR_ACTIVE_ELEMENTS_IDX]);
        obj.setCurrActiveElements(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ACTIVE_ELEMENTS_LIMIT_IDX]);
        obj.setActiveElementsLimit(parseInt(value));

        value = element.getAttributeValue(nameMap[ACTIVE_CLIENT_COUNT_IDX]);
        obj.setActiveClientCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ACTIVE_TAG_COUNT_IDX]);
        obj.setActiveTagCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[STATIONS_NOT_TRACKED_IDX]);
        obj.setStationsNotTracked(parseInt(value));
        
        value = element.getAttributeValue(nameMap[TAGS_NOT_TRACKED_IDX]);
        obj.setTagsNotTracked(parseInt(value));
        
        value = element.getAttributeValue(nameMap[TOTAL_NOT_TRACKED_IDX]);
        obj.setTotalNotTracked(parseInt(value));

        value = element.getAttributeValue(nameMap[ACTIVE_INTERFERER_COUNT_IDX]);
        obj.setActiveInterfererCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[INTERFERERS_NOT_TRACKED_IDX]);
        obj.setInterferersNotTracked(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ACTIVE_TAGS_LIMIT_IDX]);
        obj.setTagsLimit(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ACTIVE_WIRED_CLIENTS_LIMIT_IDX]);
        obj.setWiredClientsLimit(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ACTIVE_WIRED_CLIENTS_COUNT_IDX]);
        obj.setActiveWiredClientsCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[WIRED_CLIENTS_NOT_TRACKED_IDX]);
        obj.setWiredClientsNotTracked(parseInt(value));
        
        value = element.getAttributeValue(nameMap[USE_HTTP_IDX]);
        obj.setUseHTTP(parseBoolean(value));
        
        // From here to the end of the attribute reads, each setter runs only when its attribute is
        // present. A missing attribute leaves whatever value the new AesServerInfo already holds.
        // The reads above call their setter even when the attribute is absent.
        value = element.getAttributeValue(nameMap[NUMBER_OF_LOG_FILES_IDX]);
        if (value != null) {obj.setNumberOfLogFiles(parseInt(value));
        } 
        value = element.getAttributeValue(nameMap[MAX_LOG_FILE_SIZE_IDX]);
        if (value != null) {obj.setMaxLogFileSize(parseInt(value));
        } 
        value = element.getAttributeValue(nameMap[ACTIVE_ROGUE_COUNT_IDX]);
        if (value != null) {obj.setActiveRogueCount(parseInt(value));
        } 
        value = element.getAttributeValue(nameMap[ROGUES_NOT_TRACKED_IDX]);
        if (value != null) {obj.setRoguesNotTracked(parseInt(value));
        } 
        
        
        value = element.getAttributeValue(nameMap[ACTIVE_ROGUE_AP_COUNT_IDX]);
        if (value != null) {obj.setActiveRogueAPCount(parseInt(value));
        } 
        value = element.getAttributeValue(nameMap[ROGUE_APS_NOT_TRACKED_IDX]);
        if (value != null) {obj.setRogueAPsNotTracked(parseInt(value));
        } 
        
        
        
        value = element.getAttributeValue(nameMap[ACTIVE_ROGUE_CLIENT_COUNT_IDX]);
        if (value != null) {obj.setActiveRogueClientCount(parseInt(value));
        } 
        value = element.getAttributeValue(nameMap[ROGUE_CLIENTS_NOT_TRACKED_IDX]);
        if (value != null) {obj.setRogueClientsNotTracked(parseInt(value));
        } 
        
        value = element.getAttributeValue(nameMap[ACTIVE_WIRELESS_GUEST_CLIENTS_IDX]);
        if (value != null) {obj.setActiveWirelessGuestClients(parseInt(value));
        } 
        
        // Nested objects come from child elements, not attributes. Each wrapper holds the element
        // or elements that the nested mapper wrote under it in toBodyElement.
        Iterator attrs = element.getChildElements();

        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();

            // Children with no local name are skipped and never compared.
            if (name == null) continue;
            // These child names are string literals, not nameMap lookups. They must stay equal to
            // the "license", "activeSessions", "hwInfo" and "mseServiceInfoList" entries in NAMES.
            if (name.equals("license")) {
                Iterator list = attr.getChildElements();
                AbstractMapper mapper = intf.getMapper(AesLicense.class);
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    AesLicense license = (AesLicense)mapper.fromElement(attachmentMap, envelope, el);
                    // setLicense runs once per child, so with several children under the wrapper,
                    // only the last mapped license stays on obj.
                    obj.setLicense(license);
                }
            } else if (name.equals("activeSessions")) {
                Iterator list = attr.getChildElements();
                AbstractMapper mapper = intf.getMapper(AesBusinessSession.class);
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    AesBusinessSession sess = (AesBusinessSession) mapper.fromElement(attachmentMap, envelope, el);
                    // Sessions are added one at a time, so every child of the wrapper is kept in
                    // document order.
                    obj.addActiveSession(sess);
                }
            } else if (name.equals("hwInfo")) {
                Iterator list = attr.getChildElements();
                AbstractMapper mapper = intf.getMapper(AesHwServerInfo.class);
                // Only the first child of the hwInfo wrapper is mapped. Any further children are
                // ignored. An empty wrapper leaves hwInfo unset.
                if (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    AesHwServerInfo hwInfo = (AesHwServerInfo) mapper.fromElement(attachmentMap, envelope, el);
                    obj.setHwInfo(hwInfo);
                }
            } else if (name.equals("mseServiceInfoList")) {
                Iterator list = attr.getChildElements();
                AbstractMapper<MseServiceInfo> mapper = intf.getMapper(MseServiceInfo.class);
                // A fresh list is built and then set as a whole, so an empty wrapper still
                // installs an empty list rather than leaving the field alone.
                ArrayList<MseServiceInfo> l = new ArrayList<MseServiceInfo>();
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    MseServiceInfo seInfo = mapper.fromElement(attachmentMap, envelope, el);
                    l.add(seInfo);
                }
                obj.setServiceInfoList(l);
            }
        }

        return obj;
    }

    /**
     * Writes obj as a new container element appended under element. All of the object's attributes
     * and nested wrappers go inside that container.
     */
    @Override
    public void toBodyElement(AesServerInfo obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert envelope != null && element != null;
        // Must run before any nameMap lookup below. fromElement does not call it itself.
        generateNames(envelope);

        // The container is named by the class-name entry and receives everything that follows,
        // including the base-class output.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // The base class writes its part onto the same container before this class adds its own
        // attributes and children.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Null strings are left out rather than written as empty attributes.
        if (obj.getVersion() != null) {
            cont.addAttribute(nameMap[VERSION_IDX], obj.getVersion());
        }

        if (obj.getProductName() != null) {
            cont.addAttribute(nameMap[PRODUCT_NAME_IDX], obj.getProductName());
        }


        // Written as a plain millisecond count. For example, a start time of 1500 ms after the
        // epoch becomes the attribute text "1500".
        if (obj.getStartTime() != null) {
            long lTime = obj.getStartTime().getTime();
            cont.addAttribute(nameMap[START_TIME_IDX], Long.toString(lTime));
        }
        
        if (obj.getTimeZone() != null) {
            cont.addAttribute(nameMap[TIME_ZONE_IDX], obj.getTimeZone());
        }
        
        // Numeric fields from here on are written only when non-zero. A real value of 0 is
        // therefore left out of the element, just like an unset one.
        if (obj.getTimeOffset() != 0) {
            cont.addAttribute(nameMap[TIME_OFFSET_IDX], Integer.toString(obj.getTimeOffset()));
        }

        if (obj.getRestarts() != 0) {
            cont.addAttribute(nameMap[RESTARTS_IDX], Long.toString(obj.getRestarts()));
        }

        if (obj.getLogLevel() != null) {
            cont.addAttribute(nameMap[LOG_LEVEL_IDX], obj.getLogLevel().getName());
        }

        if (obj.getLogModules() != 0) {
            cont.addAttribute(nameMap[LOG_MODULES_IDX], Integer.toString(obj.getLogModules()));
        }

        // The license gets its own wrapper element, and the license mapper writes its content
        // inside that wrapper. This is the layout that fromElement's "license" branch walks.
        AesLicense license = obj.getLicense();
        if (license != null) {
            AbstractMapper<AesLicense> mapper = intf.getMapper(AesLicense.class);
            SOAPElement listElement = cont.addChildElement(nameMap[LICENSE_IDX]);
            mapper.toBodyElement(license, attachmentMap, message, envelope, listElement);
        }

        if (obj.getUsedMemory() != 0) {
            cont.addAttribute(nameMap[USED_MEMORY_IDX], Long.toString(obj.getUsedMemory()));
        }
        
        if (obj.getMaxMemory() != 0) {
            cont.addAttribute(nameMap[MAX_MEMORY_IDX], Long.toString(obj.getMaxMemory()));
        }
        
        if (obj.getAllocatedMemory() != 0) {
            cont.addAttribute(nameMap[ALLOCATED_MEMORY_IDX], Long.toString(obj.getAllocatedMemory()));
        }
        
        if (obj.getDBVirtualMemory() != 0) {
            cont.addAttribute(nameMap[DB_VIRTUAL_MEMORY_IDX], Long.toString(obj.getDBVirtualMemory()));
        }

        if (obj.getDBVirtualMemoryLimit() != 0) {
            cont.addAttribute(nameMap[DB_VIRTUAL_MEMORY_LIMIT_IDX], Long.toString(obj.getDBVirtualMemoryLimit()));
        }
        if (obj.getDBFreeSize() != 0) {
            cont.addAttribute(nameMap[DB_FREE_SIZE_IDX], Long.toString(obj.getDBFreeSize()));
        }

        if (obj.getDBDiskMemory() != 0) {
            cont.addAttribute(nameMap[DB_DISK_MEMORY_IDX], Long.toString(obj.getDBDiskMemory()));
        }      
        
        if (obj.getCurrActiveSessions() != 0) {
            cont.addAttribute(nameMap[CURR_ACTIVE_SESSIONS_IDX], Integer.toString(obj.getCurrActiveSessions()));
        }
        
        // The wrapper is added whenever the list is non-null, even when it is empty. An empty list
        // still produces an empty activeSessions element.
        ArrayList list = obj.getActiveSessions();
        if (list != null) {
            AbstractMapper<AesBusinessSession> mapper = intf.getMapper(AesBusinessSession.class);
            // Every session is written into the same wrapper, one call per session, keeping the
            // list order that fromElement re-adds in.
            SOAPElement listElement = cont.addChildElement(nameMap[ACTIVE_SESSIONS_IDX]);
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AesBusinessSession sess = (AesBusinessSession) iter.next();
                mapper.toBodyElement(sess, attachmentMap, message, envelope, listElement);
            }
        }

        // Mirrors the read side, which takes only the first child of this wrapper. One object is
        // written here.
        AesHwServerInfo hwInfo = obj.getHwInfo();
        if (hwInfo != null) {
            AbstractMapper<AesHwServerInfo> mapper = intf.getMapper(AesHwServerInfo.class);
            SOAPElement listElement = cont.addChildElement(nameMap[HW_INFO_IDX]);
            mapper.toBodyElement(hwInfo, attachmentMap, message, envelope, listElement);
        }

        // These configuration values follow the same rule: they are omitted when 0.
        if (obj.getDaysToKeepEvents() != 0) {
            cont.addAttribute(nameMap[DAYS_TO_KEEP_EVENTS_IDX], Integer.toString(obj.getDaysToKeepEvents()));
        }

        if (obj.getKeepAbsentDataInMins() != 0) {
            cont.addAttribute(nameMap[KEEP_ABSENT_DATA_IN_MINS_IDX], Integer.toString(obj.getKeepAbsentDataInMins()));
        }

        if (obj.getDBBackupInDays() != 0) {
            cont.addAttribute(nameMap[DB_BACKUP_IN_DAYS_IDX], Integer.toString(obj.getDBBackupInDays()));
        }

        if (obj.getPortNumber() != 0) {
            cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(obj.getPortNumber()));
        }

        if (obj.getSessionTimeoutInMins() != 0) {
            cont.addAttribute(nameMap[SESSION_TIMEOUT_IN_MINS_IDX], Integer.toString(obj.getSessionTimeoutInMins()));
        }

        if (obj.getCurrentTime() != 0) {
            cont.addAttribute(nameMap[CURRENT_TIME_IDX], Long.toString(obj.getCurrentTime()));
        }

        // Booleans are written only when true, so false is never sent for useHTTPS or
        // advancedDebug.
        if (obj.getUseHTTPS()) {
            cont.addAttribute(nameMap[USE_HTTPS_IDX], Boolean.toString(obj.getUseHTTPS()));
        }

        if (obj.getAdvancedDebug()) {
            cont.addAttribute(nameMap[ADVANCED_DEBUG_IDX], Boolean.toString(obj.getAdvancedDebug()));
        }
        
        if (obj.getCurrActiveElements()!= 0) {
            cont.addAttribute(nameMap[CURR_ACTIVE_ELEMENTS_IDX], Integer.toString(obj.getCurrActiveElements()));
        }
        
        if (obj.getActiveElementsLimit() != 0) {
            cont.addAttribute(nameMap[ACTIVE_ELEMENTS_LIMIT_IDX], Integer.toString(obj.getActiveElementsLimit()));
        }
        
        if (obj.getActiveClientCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_CLIENT_COUNT_IDX], Integer.toString(obj.getActiveClientCount()));
        }
        
        if (obj.getActiveTagCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_TAG_COUNT_IDX], Integer.toString(obj.getActiveTagCount()));
        }

      
        if (obj.getStationsNotTracked()!= 0) {
            cont.addAttribute(nameMap[STATIONS_NOT_TRACKED_IDX], Integer.toString(obj.getStationsNotTracked()));
        }
        
        if (obj.getTagsNotTracked()!= 0) {
            cont.addAttribute(nameMap[TAGS_NOT_TRACKED_IDX], Integer.toString(obj.getTagsNotTracked()));
        }
        
        if (obj.getTotalNotTracked()!= 0) {
            cont.addAttribute(nameMap[TOTAL_NOT_TRACKED_IDX], Integer.toString(obj.getTotalNotTracked()));
        }
        
        if (obj.getActiveInterfererCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_INTERFERER_COUNT_IDX], Integer.toString(obj.getActiveInterfererCount()));
        }
        if (obj.getInterferersNotTracked()!= 0) {
            cont.addAttribute(nameMap[INTERFERERS_NOT_TRACKED_IDX], Integer.toString(obj.getInterferersNotTracked()));
        }
        if (obj.getTagsLimit() != 0) {
            cont.addAttribute(nameMap[ACTIVE_TAGS_LIMIT_IDX], Integer.toString(obj.getTagsLimit()));
        }        
        if (obj.getWiredClientsLimit() != 0) {
            cont.addAttribute(nameMap[ACTIVE_WIRED_CLIENTS_LIMIT_IDX], Integer.toString(obj.getWiredClientsLimit()));
        }                
        if (obj.getActiveWiredClientsCount() != 0) {
            cont.addAttribute(nameMap[ACTIVE_WIRED_CLIENTS_COUNT_IDX], Integer.toString(obj.getActiveWiredClientsCount()));
        }        
        if (obj.getWiredClientsNotTracked() != 0) {
            cont.addAttribute(nameMap[WIRED_CLIENTS_NOT_TRACKED_IDX], Integer.toString(obj.getWiredClientsNotTracked()));
        }

        // Unlike every other scalar field, useHTTP is always written, so false is sent explicitly
        // as "false".
        cont.addAttribute(nameMap[USE_HTTP_IDX], Boolean.toString(obj.getUseHTTP()));
        
        // The service info list is sent only when the server parameters report isMse and the list
        // is non-null. On other servers the list is dropped even if obj holds one.
        if (AesServerParams.getInstance().isMse()
                 && obj.getServiceInfoList() != null) {
            AbstractMapper<MseServiceInfo> mapper = intf.getMapper(MseServiceInfo.class);
            SOAPElement listElement = cont.addChildElement(nameMap[MSE_SE_INFO_IDX]);
            for (MseServiceInfo svcInfo : obj.getServiceInfoList()) {
                mapper.toBodyElement(svcInfo, attachmentMap, message, envelope, listElement);
            }
        }
        
        // Written only when the value differs from 5, not from 0. A value of 0 is therefore sent
        // as "0", while 5 produces no attribute. On read, an absent attribute leaves the new
        // object's own value unchanged.
        if (obj.getNumberOfLogFiles()!= 5) {
            cont.addAttribute(nameMap[NUMBER_OF_LOG_FILES_IDX], Integer.toString(obj.getNumberOfLogFiles()));
        }
        // Same pattern with 10: a maximum file size of 10 is omitted, and any other value,
        // including 0, is written.
        if (obj.getMaxLogFileSize() != 10) {
            cont.addAttribute(nameMap[MAX_LOG_FILE_SIZE_IDX], Integer.toString(obj.getMaxLogFileSize()));
        }
        
        // The rogue counts from here on use the usual non-zero rule. fromElement sets these only
        // when the attribute is present.
        if (obj.getActiveRogueCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_ROGUE_COUNT_IDX], Integer.toString(obj.getActiveRogueCount()));
        }
        if (obj.getRoguesNotTracked()!= 0) {
            cont.addAttribute(nameMap[ROGUES_NOT_TRACKED_IDX], Integer.toString(obj.getRoguesNotTracked()));
        }
        
        
        
        if (obj.getActiveRogueAPCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_ROGUE_AP_COUNT_IDX], Integer.toString(obj.getActiveRogueAPCount()));
        }
        if (obj.getRogueAPsNotTracked()!= 0) {
            cont.addAttribute(nameMap[ROGUE_APS_NOT_TRACKED_IDX], Integer.toString(obj.getRogueAPsNotTracked()));
        }
        
        
        
        if (obj.getActiveRogueClientCount()!= 0) {
            cont.addAttribute(nameMap[ACTIVE_ROGUE_CLIENT_COUNT_IDX], Integer.toString(obj.getActiveRogueClientCount()));
        }
        if (obj.getRogueClientsNotTracked()!= 0) {
            cont.addAttribute(nameMap[ROGUE_CLIENTS_NOT_TRACKED_IDX], Integer.toString(obj.getRogueClientsNotTracked()));
        }
        // The final field follows the non-zero rule, and fromElement reads it only when the
        // attribute is present.
        if (obj.getActiveWirelessGuestClients() != 0) {
            cont.addAttribute(nameMap[ACTIVE_WIRELESS_GUEST_CLIENTS_IDX], Integer.toString(obj.getActiveWirelessGuestClients()));
        }        
    }
}
