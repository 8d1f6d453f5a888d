package com.zenmedex.huiyi.api.bean.curatorial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑中的策展：按位置放入的作品
 */
public class SaveBean implements Serializable {

    /** 第 n 个位置的作品在下标 n-1 */
    public List<WorksList> list = new ArrayList<>();
}
