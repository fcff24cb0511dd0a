/*
 * Converts an event-statistics response, which holds a map of AesDestInfo entries, to and from
 * SOAP. On decode, the base attributes are read first; then each child of a statisticsList element
 * is passed to the mapper registered for AesDestInfo and stored under its destination key string.
 * On encode, the response is wrapped in its class element, the base attributes are written, and
 * each map value is encoded inside one statisticsList element. Each entry is handled by the shared
 * AesDestInfo mapper that intf supplies.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestInfo;
import com.lorrono.datamodel.track.AesEventStatisticsResponse;
import com.lorrono.datamodel.track.AesEventStatisticsResponseDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesEventStatisticsResponseMapper 
	extends AbstractMapper<AesEventStatisticsResponse> 
	implements AesEventStatisticsResponseDefs {

	private static final String[] NAMES = {	"AesEventStatisticsResponse",
											"statisticsList"
	};
	
	private static final int CLASSNAME_IDX = 5;
	/**
	 * Name of the element that wraps the encoded AesDestInfo entries; decoding matches the same
	 * literal text.
	 */
	private static final int STATS_LIST_IDX = 6;
	
	//--------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------
	public AesEventStatisticsResponseMapper(AesMappersInterface intf) {
		super(intf,NAMES);
	}
	
	//--------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	//--------------------------------------------------------------
	@Override
	public AesEventStatisticsResponse fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	    	throws AesMapperException {
		assert(element != null);
		AesEventStatisticsResponse statsResponse = new AesEventStatisticsResponse();
		handleObjectAttrs(statsResponse,envelope,element);

		// The map is attached before parsing, so a response with no statisticsList still ends up
		// with an empty map.
		Map<String,AesDestInfo> destMap = new ConcurrentHashMap<String,AesDestInfo>();
		statsResponse.setDestStatisticsMap(destMap);
		
		Iterator attrs = element.getChildElements();

		while(attrs.hasNext()) {
			Object next = attrs.next();
			// getChildElements can also return text and other non-element nodes, and these are
			// skipped.
			if (!(next instanceof SOAPElement)) {
				continue;
			}
			SOAPElement attr = (SOAPElement) next;

			String name = attr.getLocalName();

			if (name==null) {
				continue;
			} else if (name.equals("statisticsList")) {
				// Statistics List
				Iterator list = attr.getChildElements();
				// One mapper, looked up by class, decodes every entry in the list.
				AbstractMapper mapper = intf.getMapper(AesDestInfo.class);
				while(list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesDestInfo destInfo = (AesDestInfo) mapper.fromElement(attachmentMap,envelope,el);
			        // Keys come from destKey's key string, so two entries with the same key leave
			        // only the one parsed last.
			        destMap.put(destInfo.getDestKey().getKeyString(),destInfo);
				}
			}
		}

		return statsResponse;
	}

	@Override
	public void toBodyElement(
			AesEventStatisticsResponse statsResponse, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
			throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(statsResponse,attachmentMap,message,envelope,cont);

		Map<String,AesDestInfo> destMap = statsResponse.getDestStatisticsMap();
		
		// When the map is null or empty, no statisticsList element is written, and decoding then
		// yields an empty map.
		if (destMap != null && destMap.size()>0) {
			
			AbstractMapper<AesDestInfo> mapper = intf.getMapper(AesDestInfo.class);
			SOAPElement listElement = cont.addChildElement(nameMap[STATS_LIST_IDX]);

			// Entries are written in the map's iteration order, and decoding does not rely on that
			// order.
			Iterator<AesDestInfo> iter = destMap.values().iterator();
			
			while(iter.hasNext()) {
				AesDestInfo defn = iter.next();
				mapper.toBodyElement(defn,attachmentMap,message,envelope,listElement);
			}
		}
	}
}
