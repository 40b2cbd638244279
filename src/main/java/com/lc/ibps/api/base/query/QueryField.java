/*
 * One condition on a field whose value sits in the filter's params under paramKey, not in the
 * clause itself; addFilter leaves alias and realField null.
 */
package com.lc.ibps.api.base.query;

import java.io.Serializable;

/**
 * 单个条件,值在params的paramKey下
 */
public class QueryField implements Serializable {

	final String fieldName;
	final String alias;
	final Object realField;
	final String paramKey;
	final QueryOP op;
	final FieldRelation fieldRelation;

	public QueryField(String fieldName, String alias, Object realField, String paramKey, QueryOP op, FieldRelation fieldRelation) {
		this.fieldName = fieldName;
		this.alias = alias;
		this.realField = realField;
		this.paramKey = paramKey;
		this.op = op;
		this.fieldRelation = fieldRelation;
	}
}
