package com.vn.solrato;

import com.vn.soldelia.DownLoadDetaiVOVCategory;
import com.vn.soldelia.DownLoadDetaiVOVCategoryNotClearArray;

/**
 * Static slots for the two category download tasks, shared across classes.
 */
public class AsyntaskObject {
	public static DownLoadDetaiVOVCategory dvc;
	public static DownLoadDetaiVOVCategoryNotClearArray dvcarr;
}
