/*
 * Holds one notification configuration as an enabled flag, a destination list and three
 * independent bit masks. The masks record which entity kinds it covers, which info kinds it
 * includes and which trigger conditions fire it. Each mask can be set whole, or changed bit by bit
 * through include/exclude pairs that OR in or clear the given bits. matches tests an object's
 * runtime type against the entity mask to decide whether the notification applies to it.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesTagLocation;

import java.util.List;

public final class AesGenericNotification extends AesObject implements AesGenericNotificationDefs {
    private boolean enabled;
    /**
     * Bits from the ENTITY_* constants; ENTITY_NONE (0) means no entity kind is selected.
     */
    private int entityEnabledMask;
    private int includeInfoMask;
    private List<AesDestDefn> destDefnList;
    private int triggerConditionMask;
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public boolean getEnabled() {
        return this.enabled;
    }
    
    public synchronized void setClientEnable(boolean enable) {
        enableEntity(ENTITY_CLIENT, enable);
    }
    
    public synchronized void setRogueEnable(boolean enable) {
        enableEntity(ENTITY_ROGUE, enable);
    }
    
    public synchronized void setTagEnable(boolean enable) {
        enableEntity(ENTITY_TAG, enable);
    }
    
    public synchronized boolean isClientEnabled() {
        return isEntityEnabled(ENTITY_CLIENT);
    }
    
    public synchronized boolean isRogueEnabled() {
        return isEntityEnabled(ENTITY_ROGUE);
    }
    
    public synchronized boolean isTagEnabled() {
        return isEntityEnabled(ENTITY_TAG);
    }
    
    public void setEntityEnabledMask(int mask){
        entityEnabledMask = mask;
    }
    
    public int getEntityEnabledMask(){
        return entityEnabledMask;
    }
    
    public synchronized void setDestDefnList(List<AesDestDefn> destDefnList) {
        this.destDefnList = destDefnList;
    }
    
    public synchronized List<AesDestDefn> getDestDefnList() {
        return this.destDefnList;
    }
    
    public void includeInfo(int info) {
        includeInfoMask |= info;
    }
    
    public void excludeInfo(int info) {
        // Clears only the given bits: with a mask of 0x03, excludeInfo(INFO_BATTERY) leaves 0x01.
        includeInfoMask &= ~info;
    }
    
    public void setIncludeInfoMask(int mask){
        includeInfoMask = mask;
    }
    
    public int getIncludeInfoMask(){
        return includeInfoMask;
    }
    
    /**
     * Sets or clears one entity bit and leaves the others as they are; for example, mask 0x05 with
     * enableEntity(ENTITY_TAG, false) becomes 0x04.
     */
    private void enableEntity(int entity, boolean enable) {
        if(enable) {
            entityEnabledMask |= entity;
        } else {
            entityEnabledMask &= ~entity;
        }
    }
    
    public void includeNotificationTrigger(int notificationTrigger) {
        triggerConditionMask |= notificationTrigger;
    }
    
    public void excludeNotificationTrigger(int notificationTrigger) {
        triggerConditionMask &= ~notificationTrigger;
    }
    
    public void setNotificationTriggerMask(int notificationTrigger) {
        triggerConditionMask = notificationTrigger;
    }
    
    public int getNotificationTriggerMask() {
        return triggerConditionMask;
    }
    
    
    /**
     * True only when every bit of entity is set, so a combined argument such as
     * ENTITY_TAG|ENTITY_CLIENT needs both bits.
     */
    private boolean isEntityEnabled(int entity) {
        return (entityEnabledMask & entity) == entity;
    }
    
    /**
     * Checks tag, then client, then rogue; the first enabled kind whose location class the object
     * is an instance of returns true. With mask 0x05, a tag or mobile station location matches and
     * a rogue client location does not; with ENTITY_ALL, all three match.
     */
    public boolean matches(AesObject entity) {
        // An empty mask rejects every object before any type test.
        if(entityEnabledMask == ENTITY_NONE) {
            return false;
        }
        
        if(((entityEnabledMask & ENTITY_TAG) == ENTITY_TAG) && (entity instanceof AesTagLocation) ) {
            return true;
        }
        
        if(((entityEnabledMask & ENTITY_CLIENT) == ENTITY_CLIENT) && (entity instanceof AesMobileStationLocation) ) {
            return true;
        }
        
        if(((entityEnabledMask & ENTITY_ROGUE) == ENTITY_ROGUE) && (entity instanceof AesRogueClientLocation) ) {
            return true;
        }
        
        return false;
    }

}
