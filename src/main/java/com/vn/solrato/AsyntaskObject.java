package com.vn.solrato;

import com.vn.soldelia.DownLoadAllImageDetailRadioNews;
import com.vn.soldelia.DownLoadDetaiVOVCategory;
import com.vn.soldelia.DownLoadDetaiVOVCategoryNotClearArray;

/**
 * Static slots for the two category download tasks and the news image download, shared across
 * classes.
 */
public class AsyntaskObject {
	public static DownLoadDetaiVOVCategory dvc;
	public static DownLoadDetaiVOVCategoryNotClearArray dvcarr;
	public static DownLoadAllImageDetailRadioNews dairn;
}
