/*
 * Whether a condition or group is combined by AND or OR.
 */
package com.lc.ibps.api.base.query;

/**
 * 条件关系
 */
public enum FieldRelation {
	AND, OR
}
