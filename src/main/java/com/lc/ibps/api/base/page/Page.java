/*
 * Immutable paging request holding a page number and a row limit; DefaultQueryFilter replaces it
 * rather than changing it.
 */
package com.lc.ibps.api.base.page;

import java.io.Serializable;

/**
 * 分页
 */
public class Page implements Serializable {

	private final int pageNo;
	private final int limit;

	public Page(int pageNo, int limit) {
		this.pageNo = pageNo;
		this.limit = limit;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getLimit() {
		return limit;
	}
}
