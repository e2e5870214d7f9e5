/*
 * Group item naming an indicator image view and its image per expanded state.
 */
package com.cn.dd.widget.list;

public interface ItemExpand {
	int getExpandableImgResid();

	int getExpandedImgResid(boolean isExpand);
}
