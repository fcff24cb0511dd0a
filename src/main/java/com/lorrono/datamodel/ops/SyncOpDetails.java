/*
 * Records the outcome of a sync by sorting per-object summaries into four maps (added, modified,
 * deleted and unchanged), each keyed by object class name and holding a list of AesUIdObjInfo.
 * Callers can pass whole lists per class, either as four lists at once or as one list together
 * with a SyncOp, or they can pass a single prebuilt entry. Every path creates a class's list on
 * first use and then appends to it, so repeated calls for the same class accumulate entries and
 * keep duplicates. The getters hand out the live maps, so whatever a caller changes in them is
 * changed here too.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesUIdObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncOpDetails extends AesObject implements SyncOpDetailsDefs
{
	/**
	 * A snapshot of one object's id, uid, change time and external key text, taken when the entry
	 * is built. Later changes to the source object do not show up in it.
	 */
	public static class AesUIdObjInfo
	{
		private long objectId = 0;
		private long aesUId = 0;
		private long changedOn = 0;
		private String externalName = null;
		private String objectClassName = null;

		public AesUIdObjInfo(String objClassName, long objId, long aUId, long ts, String name)
		{
            objectClassName = objClassName;
			objectId = objId;
			aesUId = aUId;
			changedOn = ts;
			externalName = name;
		}

		/**
		 * obj must not be null, since its getters are called straight away. The external key is
		 * turned into text with toString, and an object with no external key gets a null
		 * externalName.
		 */
		public AesUIdObjInfo(String objClassName, AesUIdObject obj)
		{
            objectClassName = objClassName;
			objectId = obj.getObjectId();
			aesUId = obj.getAesUId();
			changedOn = obj.getChangedOn();
			externalName = obj.getExternalKey() != null ? obj.getExternalKey().toString() : null;
		}

        public String getObjectClassName()
        {
            return objectClassName;
        }
        
		public long getObjectId()
		{
			return objectId;
		}
		public long getAesUId()
		{
			return aesUId;
		}
		public long getChangedOn()
		{
			return changedOn;
		}
		public String getExternalName()
		{
			return externalName;
		}
	}

	/**
	 * These are HashMaps, so the order in which class names come out is not insertion order, while
	 * each list keeps entries in the order they were added.
	 */
	private Map<String, List<AesUIdObjInfo>> addedElements = new HashMap<String, List<AesUIdObjInfo>>();
	private Map<String, List<AesUIdObjInfo>> modifiedElements = new HashMap<String, List<AesUIdObjInfo>>();
	private Map<String, List<AesUIdObjInfo>> deletedElements = new HashMap<String, List<AesUIdObjInfo>>();
	private Map<String, List<AesUIdObjInfo>> unchangedElements = new HashMap<String, List<AesUIdObjInfo>>();
	
	public Map<String, List<AesUIdObjInfo>> getAddedElements()
	{
		return addedElements; 
	}
	public Map<String, List<AesUIdObjInfo>> getModifiedElements()
	{
		return modifiedElements; 
	}
	public Map<String, List<AesUIdObjInfo>> getDeletedElements()
	{
		return deletedElements; 
	}
	public Map<String, List<AesUIdObjInfo>> getUnchangedElements()
	{
		return unchangedElements; 
	}

	/**
	 * A null class name drops the whole call. Null or empty lists are skipped, so no empty list is
	 * created. For example, ("Floor", [a,b], null, [], [c]) leaves added "Floor" = [a,b] and
	 * unchanged "Floor" = [c], and adds no key to the modified or deleted maps.
	 */
	public void addOpDetails(String objClassName, List<AesUIdObject> aList, List<AesUIdObject> mList, List<AesUIdObject> dList, List<AesUIdObject> uList)
	{
		if (objClassName == null) return;
		if (aList != null && !aList.isEmpty())
			addDetailsToMap(addedElements, objClassName, aList);
		if (mList != null && !mList.isEmpty())
			addDetailsToMap(modifiedElements, objClassName, mList);
		if (dList != null && !dList.isEmpty())
			addDetailsToMap(deletedElements, objClassName, dList);
		if (uList != null && !uList.isEmpty())
			addDetailsToMap(unchangedElements, objClassName, uList);
	}

	/**
	 * Only the list is checked, not objClassName, so a null class name becomes HashMap's null key.
	 * A null syncOp makes the switch throw NullPointerException.
	 */
	public void addOpDetails(SyncOp syncOp, String objClassName, List<AesUIdObject> list)
	{
		if (list == null || list.isEmpty()) return;
		Map<String, List<AesUIdObjInfo>> map = null; 
		switch (syncOp) {
		case SYNC_ADDED: map = addedElements; break;
		case SYNC_MODIFIED: map = modifiedElements; break;
		case SYNC_DELETED: map = deletedElements; break;
		case SYNC_UNCHANGED: map = unchangedElements; break;
		default: return;
		}
		addDetailsToMap(map, objClassName, list);
	}

	/**
	 * objInfo must not be null. The entry is stored as given rather than copied, so the same
	 * instance can sit in several lists, and the class name is taken from the entry itself.
	 */
	public void addOpDetailEntry(SyncOp syncOp, AesUIdObjInfo objInfo)
	{
		String objClassName = objInfo.getObjectClassName();
		if (objClassName == null) return;
		Map<String, List<AesUIdObjInfo>> map = null; 
		switch (syncOp) {
		case SYNC_ADDED: map = addedElements; break;
		case SYNC_MODIFIED: map = modifiedElements; break;
		case SYNC_DELETED: map = deletedElements; break;
		case SYNC_UNCHANGED: map = unchangedElements; break;
		default: return;
		}
		List<AesUIdObjInfo> list = map.get(objClassName);
		if (list == null) {
			list = new ArrayList<AesUIdObjInfo>();
			map.put(objClassName, list);
		}
		list.add(objInfo);
	}

	/**
	 * Shared by both list-based overloads, this helper wraps each object in a new AesUIdObjInfo
	 * tagged with the same class name.
	 */
	private static void addDetailsToMap(Map<String, List<AesUIdObjInfo>> opMap, String objClassName, List<AesUIdObject> objList)
	{
		List<AesUIdObjInfo> list = opMap.get(objClassName);
		if (list == null) {
			list = new ArrayList<AesUIdObjInfo>(); 
			opMap.put(objClassName, list);
		}
		for (AesUIdObject obj : objList) {
			list.add(new AesUIdObjInfo(objClassName, obj));
		}
	}
}
