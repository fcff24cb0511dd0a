/*
 * Builds one shared AesMappers subclass whose constructor registers the mapper sets of the
 * location, criteria, engine, track, presence, interferer, wired and partner-engine packages on
 * itself. getInstance creates it on first use, and dispose clears the reference so that the next
 * getInstance builds a new one.
 */
package com.lorrono.client;

public class AesClientMappers extends com.lorrono.mapping.soap.AesMappers
{
	/**
	 * Private lock used only for the creation check in getInstance.
	 */
	private static final Object initMonitor = new Object();
	
	protected static volatile AesClientMappers instance = null;
	
	/**
	 * Double-checked lazy creation; instance is volatile, so no other thread can see it
	 * before construction has finished.
	 */
	public static AesClientMappers getInstance()
	{
		if (instance==null) synchronized(initMonitor)
		{
			if (instance==null){
				instance = new AesClientMappers();
			}
		}
		return instance;
	}
	
	protected AesClientMappers()
	{
		// Each addMappers call receives this instance and adds its mappers to it, in the order of
		// these calls.
		com.lorrono.mapping.soap.location.AesLocationMappers.addMappers(this);
		
		com.lorrono.mapping.soap.criteria.AesCriteriaMappers.addMappers(this);
				
		com.lorrono.mapping.soap.core.AesEngineMappers.addMappers(this);
		
		com.lorrono.mapping.soap.track.AesTrackMappers.addMappers(this);
		
		com.lorrono.mapping.soap.presence.AesPresenceMappers.addMappers(this);
		
		com.lorrono.mapping.soap.location.interferer.AesInterfererMappers.addMappers(this);
		
		com.lorrono.mapping.soap.wired.WiredMappers.addMappers(this);

		com.lorrono.mapping.soap.partnerengine.PartnerEngineMappersUtil.addMappers(this);
	
	}
	
	@Override
	public void dispose()
	{
		super.dispose();
		instance = null;
	}
}
