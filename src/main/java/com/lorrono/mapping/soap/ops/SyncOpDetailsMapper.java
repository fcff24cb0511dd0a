/*
 * Converts a SyncOpDetails between its SOAP form and the object. The object holds per-object sync
 * records for four outcomes: added, modified, deleted and unchanged. Writing adds a SyncOpDetails
 * container under the given element, then one group element for each non-empty outcome map, and
 * inside each group one AesUIdObjInfo element per record. Reading is handed that container itself
 * and walks the same shape back into addOpDetailEntry calls. Both directions call
 * generateNames(envelope) before indexing nameMap.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.ops.SyncOpDetails;
import com.lorrono.datamodel.ops.SyncOpDetailsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class SyncOpDetailsMapper extends AbstractMapper<SyncOpDetails> implements
		SyncOpDetailsDefs {

	/**
	 * Each entry pairs with an index constant below, counting from 5, so NAMES[0] is read as
	 * nameMap[5] and NAMES[8] as nameMap[13]. A new name means appending it here and adding the
	 * next index, keeping the two in step.
	 */
	private static final String[] NAMES = { "SyncOpDetails",
			"addedElements", "modifiedElements", "deletedElements",
			"unchangedElements", "AesUIdObjInfo", "objectClassName", 
			"aesUId", "externalName" };

	private static final int CLASSNAME_IDX = 5;
	private static final int ADDED_ELEMENTS_IDX = 6;
	private static final int MODIFIED_ELEMENTS_IDX = 7;
	private static final int DELETED_ELEMENTS_IDX = 8;
  private static final int UNCHANGED_ELEMENTS_IDX = 9;
	private static final int AESUID_OBJ_INFO_IDX = 10;
	private static final int OBJECT_CLASSNAME_IDX = 11;
  private static final int AESUID_IDX = 12;
  private static final int EXTERNAL_NAME_IDX = 13;
	
	public SyncOpDetailsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public SyncOpDetails fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert (element != null) : "SOAPElement is null in SyncOpDetailsMapper.fromElement";
		SyncOpDetails syncOpDetails = new SyncOpDetails();
		generateNames(envelope);

		// Children are matched by local name only. Any other child, or one without a local name,
		// is skipped, so an unknown group does not fail the read.
		Iterator<SOAPElement> it = element.getChildElements();
		while (it.hasNext()) {
			SOAPElement child = it.next();
			String childName = child.getLocalName();
			if (childName == null) {
				continue;
			} else if (childName.equals("addedElements")) {
				populateOpDetailsFromElement(syncOpDetails, SyncOp.SYNC_ADDED, child);
			} else if (childName.equals("modifiedElements")) {
				populateOpDetailsFromElement(syncOpDetails, SyncOp.SYNC_MODIFIED, child);
			} else if (childName.equals("deletedElements")) {
				populateOpDetailsFromElement(syncOpDetails, SyncOp.SYNC_DELETED, child);
			} else if (childName.equals("unchangedElements")) {
				populateOpDetailsFromElement(syncOpDetails, SyncOp.SYNC_UNCHANGED, child);
			}
		}
		return syncOpDetails;
	}

	@Override
	public void toBodyElement(SyncOpDetails obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert (envelope != null && element != null) : "either envelope or element is null";
		generateNames(envelope);
		// The groups go under this new container, not under the given element, so fromElement must
		// later be given this container rather than its parent.
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		
    // A null or empty map writes no group element, so fromElement adds nothing for that outcome.
    Map<String, List<SyncOpDetails.AesUIdObjInfo>> map = obj.getAddedElements();
    if (map != null && !map.isEmpty()) {
			SOAPElement child = cont.addChildElement(nameMap[ADDED_ELEMENTS_IDX]);
			opDetailsToBodyElement(obj, map, child, envelope);
		}
		
    map = obj.getModifiedElements();
    if (map != null && !map.isEmpty()) {
			SOAPElement child = cont.addChildElement(nameMap[MODIFIED_ELEMENTS_IDX]);
			opDetailsToBodyElement(obj, map, child, envelope);
		}

    map = obj.getDeletedElements();
    if (map != null && !map.isEmpty()) {
			SOAPElement child = cont.addChildElement(nameMap[DELETED_ELEMENTS_IDX]);
			opDetailsToBodyElement(obj, map, child, envelope);
		}

    map = obj.getUnchangedElements();
    if (map != null && !map.isEmpty()) {
			SOAPElement child = cont.addChildElement(nameMap[UNCHANGED_ELEMENTS_IDX]);
			opDetailsToBodyElement(obj, map, child, envelope);
		}

	}
	
	private void populateOpDetailsFromElement(SyncOpDetails syncOpDetails, SyncOp syncOp,
	    SOAPElement element) {
	  SOAPElement el;
	
	  // Every local is reassigned for each AesUIdObjInfo element before use, so no value carries
	  // over from one record to the next.
	  long objId = 0;
    long aUId = 0;
    long changedOn = 0;
    String name = null;
    String objClassName = null;
    
    @SuppressWarnings("rawtypes")
    Iterator elist = element.getChildElements();
    
    while(elist.hasNext()) {
      el  = (SOAPElement)elist.next();
      if (el.getLocalName() == null) {
        continue;
      }
      
      // <AesUIdObjInfo>
      if (el.getLocalName().equals("AesUIdObjInfo")) {
        // The attribute names at nameMap[0] and nameMap[3] come from the entries ahead of this
        // class's own NAMES.
        objClassName = el.getAttributeValue(nameMap[OBJECT_CLASSNAME_IDX]);
        objId = parseLong(el.getAttributeValue(nameMap[0])); // Object Id
        aUId = parseLong(el.getAttributeValue(nameMap[AESUID_IDX]));
        changedOn = parseLong(el.getAttributeValue(nameMap[3])); // Changed On
        name = el.getAttributeValue(nameMap[EXTERNAL_NAME_IDX]);
        syncOpDetails.addOpDetailEntry(syncOp, new SyncOpDetails.AesUIdObjInfo(objClassName, objId, aUId, changedOn, name));
      }
    }
	}
	
  private void opDetailsToBodyElement(SyncOpDetails syncOpDetails,
      Map<String, List<SyncOpDetails.AesUIdObjInfo>> map, SOAPElement element, SOAPEnvelope envelope)
      throws SOAPException {
    // The map key is not written; each record carries its own objectClassName attribute, which is
    // what fromElement reads back.
    for (String objClassName : map.keySet()) {
      List<SyncOpDetails.AesUIdObjInfo> list = map.get(objClassName);
      if (list.isEmpty()) {
        continue;
      }
      // The try wraps one key's whole list. A failure is logged through AesLogImpl and abandons
      // the rest of that list, while elements already added stay in the message. The next key
      // still runs, and no exception reaches the caller.
      try {
        for (SyncOpDetails.AesUIdObjInfo objInfo : list) {
          // A record with a null class name is left out entirely, while the rest of the list is
          // still written.
          if (objInfo.getObjectClassName() == null) {
            continue;
          }
          
          SOAPElement el = element.addChildElement(nameMap[AESUID_OBJ_INFO_IDX]);
          el.addAttribute(nameMap[OBJECT_CLASSNAME_IDX], objInfo.getObjectClassName());
          el.addAttribute(nameMap[0], Long.toString(objInfo.getObjectId()));
          el.addAttribute(nameMap[AESUID_IDX], Long.toString(objInfo.getAesUId()));
          el.addAttribute(nameMap[3], Long.toString(objInfo.getChangedOn()));
          // A null external name writes no attribute, and the reader then gets null from
          // getAttributeValue.
          if (objInfo.getExternalName() != null) {
            el.addAttribute(nameMap[EXTERNAL_NAME_IDX], objInfo.getExternalName());
          }
        }
      } catch (Exception e) {
        AesLogImpl.getInstance().throwing(2048, "SyncOpDetailsMapper", "opDetailsToBodyElement", e);
      }
    }
    
  }
}
