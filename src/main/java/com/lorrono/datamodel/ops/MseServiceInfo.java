/*
 * Describes one service by name, version, type and two status values, storing each enum from
 * MseServiceInfoDefs as its ordinal int. A new instance starts with empty strings, type LOCATION
 * (0), admin DISABLE (0) and operation DOWN (0). clone hands the copy to the superclass.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;

public class MseServiceInfo extends AesObject implements MseServiceInfoDefs {
	
	public Object clone() throws CloneNotSupportedException {
		// Any exception from super.clone is logged with its message through AesLogImpl, and null
		// is returned instead of the exception being thrown.
		try {
			return super.clone();
		} catch (Exception e) {
			AesLogImpl.getInstance().error1(256, e.getMessage());
			return null;
			
		}
	}
	
	private String serviceName = "";
	private String serviceVersion = "";
	/**
	 * Stored as an ordinal, so ServiceType.values()[serviceType] recovers the enum; reordering the
	 * enum constants changes what stored numbers mean.
	 */
	private int serviceType = MseServiceInfoDefs.ServiceType.LOCATION.ordinal();
	private int adminStatus = MseServiceInfoDefs.AdminStatus.DISABLE.ordinal();
	private int operationStatus = MseServiceInfoDefs.OperationStatus.DOWN.ordinal();
	
	public MseServiceInfo() {
		
	}
	
	public MseServiceInfo(String serviceName, String serviceVersion) {
		this.serviceName = serviceName;
		this.serviceVersion = serviceVersion;
	}
	
	public String getServiceName() {
		return serviceName;
	}
	
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	
	public String getServiceVersion() {
		return serviceVersion;
	}
	
	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}
	
	public int getServiceType() {
		return serviceType;
	}
	
	/**
	 * Any int is accepted, including values outside the enum's ordinals.
	 */
	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}
	
	public int getAdminStatus() {
		return adminStatus;
	}
	
	public void setAdminStatus(int adminStatus) {
		this.adminStatus = adminStatus;
	}
	
	public int getOperationStatus() {
		return operationStatus;
	}
	
	public void setOperationStatus(int operationStatus) {
		this.operationStatus = operationStatus;
	}


}
