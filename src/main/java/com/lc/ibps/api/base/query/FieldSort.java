/*
 * A sort field and direction with no accessors; Gson reads its fields reflectively when the filter
 * is exported.
 */
package com.lc.ibps.api.base.query;

import java.io.Serializable;

/**
 * 排序字段
 */
public class FieldSort implements Serializable {

	public enum Direction {
		ASC, DESC
	}

	private final String field;
	private final Direction direction;

	public FieldSort(String field, Direction direction) {
		this.field = field;
		this.direction = direction;
	}
}
