package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 查询过滤
 * <pre>
 	编写说明:该类为查询构造类。
  	使用说明:主要用来处理查询条件以及分页。   
 *</pre>
 */
public interface QueryFilter extends Serializable {

	public boolean hasFilter();

	public String createParam(String key);

	/**
	 * 获取分页
	 * @return
	 */
	public Page getPage();

	/**
	 * 设置分页
	 * @param page
	 */
	public void setPage(Page page);

	/**
	 *  根据页码查询的,设置每页一条。
	 */
	public void setPageLimitOne();

	public FieldLogic getFieldLogic();

	/**
	 * This is kept apart from getParams, so do not assume the two maps hold the same entries.
	 */
	public Map<String, Object> getOriginParams();

	/**
	 * Values are typed Object, so callers must cast what they read. Since QueryFilter is
	 * Serializable, any value the filter keeps must be serializable too, or serializing the filter
	 * fails.
	 */
	public Map<String, Object> getParams();

	public List<FieldSort> getFieldSortList();

	/**
	 * 设置排序，传递对象
	 *
	 * @param fieldSorts
	 */
	public void setFieldSortList(List<FieldSort> fieldSorts);

	/**
	 * 获取分组
	 *
	 * @return List<String>
	 */
	public List<String> getFieldGroupList();

	/**
	 * 设置分组
	 *
	 * @param fieldGroupList
	 */
	public void setFieldGroupList(List<String> fieldGroupList);

	/**
	 * 获取抓取字段
	 *
	 * @return
	 */
	public List<String> getFieldFetchList();
	
	/**
	 * This is the String[] counterpart of getFieldFetchList, for callers that need an array. Do
	 * not assume edits to the array reach the list.
	 */
	public String[] toFieldFetchArray();

	/**
	 * 设置抓取字段
	 *
	 * @param fieldFetchList
	 */
	public void setFieldFetchList(List<String> fieldFetchList);

	/**
	 * 添加过滤条件
	 * <pre>
	 * 参数：
	 *
	 * QueryOP op IBPS支持一下Class 对应的查询类型:
	 * 1>初始化的时候可以初始化过滤条件，变量用:field:{fieldName}:{value}表示 例如原sql为：
	 * SELECT * FROM users WHERE name = ? and age = ? 可变用：
	 * SELECT * FROM users WHERE name=:field:age:nameValue AND age=:field:name:ageValue 注意，name和value是不能少的，否则无法识别。
	 * 2>String  EQUAL、LEFT_LIKE、NULL、RIGHT_LIKE、VALUE_LIKE、NOT_EQUAL、NOT_LIKE(TODO)
	 * 3>Number  EQUAL、NOT_EQUAL、GREAT、GREAT_EQUAL、LESS、LESS_EQUAL
	 * 4>Date  EQUAL、GREAT、GREAT_EQUAL、LESS、LESS_EQUAL(TODO)
	 * </pre>
	 *
	 * @param fieldName
	 * @param op
	 */
	public void addFilter(String fieldName, QueryOP op);

	/**
	 *  移除一个条件
	 * @param fieldName
	 */
	public void removeFilter(String fieldName);

	/**
	 * 添加过滤条件
	 * <pre>
	 * 参数：
	 *
	 * QueryOP op IBPS支持一下Class 对应的查询类型:
	 * 1>初始化的时候可以初始化过滤条件，变量用:field:{fieldName}:{value}表示 例如原sql为：
	 * SELECT * FROM users WHERE name = ? and age = ? 可变用：
	 * SELECT * FROM users WHERE name=:field:age:nameValue AND age=:field:name:ageValue 注意，name和value是不能少的，否则无法识别。
	 * 2>String  EQUAL、LEFT_LIKE、NULL、RIGHT_LIKE、VALUE_LIKE、NOT_EQUAL、NOT_LIKE(TODO)
	 * 3>Number  EQUAL、NOT_EQUAL、GREAT、GREAT_EQUAL、LESS、LESS_EQUAL
	 * 4>Date  EQUAL、GREAT、GREAT_EQUAL、LESS、LESS_EQUAL(TODO)
	 * </pre>
	 *
	 * @param fieldName
	 * @param op
	 * @param fieldRelation
	 */
	public void addFilter(String fieldName, QueryOP op, FieldRelation fieldRelation);

	/**
	 * 注意：values一定是真实的objcet的，不能是字符串类型的，否则无法识别
	 *
	 * @param fieldName
	 * @param op
	 * @param values
	 */
	public void addFilterWithRealValue(String fieldName, Object realField, Object values, QueryOP op);

	/**
	 * 注意：values一定是真实的objcet的，不能是字符串类型的，否则无法识别
	 *
	 * @param fieldName
	 * @param values
	 * @param op
	 * @param fieldRelation
	 */
	public void addFilterWithRealValue(String fieldName, Object realField, Object values, QueryOP op, FieldRelation fieldRelation);

	/**
	 * 注意：values一定是真实的objcet的，不能是字符串类型的，否则无法识别
	 *
	 * @param fieldName
	 * @param alias
	 * @param op
	 * @param values
	 */
	public void addFilterWithRealValue(String fieldName, String alias, Object realField, Object values, QueryOP op);

	/**
	 * 注意：values一定是真实的objcet的，不能是字符串类型的，否则无法识别
	 *
	 * @param fieldName
	 * @param alias
	 * @param op
	 * @param fieldRelation
	 * @param values
	 */
	public void addFilterWithRealValue(String fieldName, String alias, Object realField, Object values, QueryOP op, FieldRelation fieldRelation);

	/**
	 * This takes the same FieldLogic type that getFieldLogic returns.
	 */
	public void addGroup(FieldLogic fieldLogic);

	/**
	 * 添加参数
	 *
	 * @param key
	 * @param value
	 */
	public void addParamsFilter(String key, Object value);

	/**
	 * 追加过滤条件
	 *
	 * @param params
	 */
	public void addParamsFilter(Map<String, Object> params);

	/**
	 * 过滤json字符串
	 *
	 * @return
	 */
	public String toJsonString();
}
