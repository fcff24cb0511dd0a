/*
 * Record holding a module name and a Date. clear calls the base clear first and then sets both
 * fields to null.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesRestart extends AesObject implements AesRestartDefs {

	private String moduleName;
	private Date when;

	@Override
	public void clear() {
		super.clear();
		moduleName = null;
		when = null;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setWhen(Date when) {
		this.when = when;
	}

	public Date getWhen() {
		return when;
	}
}
