/*
 * A group of conditions joined by one relation; clauses may be QueryField or nested FieldLogic and
 * must be Serializable.
 */
package com.lc.ibps.api.base.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 条件组,子句为QueryField或FieldLogic
 */
public class FieldLogic implements Serializable {

	private final FieldRelation fieldRelation;
	private final List<Serializable> clauses = new ArrayList<>();

	public FieldLogic(FieldRelation fieldRelation) {
		this.fieldRelation = fieldRelation;
	}

	public List<Serializable> getClauses() {
		return clauses;
	}
}
