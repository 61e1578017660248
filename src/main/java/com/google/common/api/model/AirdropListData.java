/*
 * Pairs an int total with a list of AirdropData; the total is stored, not counted from the list,
 * which may be null.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 空投记录
 */
public class AirdropListData implements Serializable {
    private int allTotalNum;
    private List<AirdropData> airdropRecordAppVoList;

    public int getAllTotalNum() {
        return allTotalNum;
    }

    public List<AirdropData> getAirdropRecordAppVoList() {
        return airdropRecordAppVoList;
    }
}
