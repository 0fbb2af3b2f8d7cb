/* Server reply of getDaTaoKeGoodsDetailByOrigin, parsed by gson (rank goods detail) */
package com.lorvalia.pensoar.entity.goodsList;

import com.belrovio.entity.azthBaseEntity;

/**
 * Gson fills each field from a reply key of the same name. Absent keys leave Strings null and
 * is_subdivision at 0.
 */
public class azthRankGoodsDetailEntity extends azthBaseEntity {
    /**
     * detail_pics and imgs are each a single String. The reply must send them as JSON strings,
     * because a JSON array under either key makes gson throw while parsing.
     */
    private String detail_pics;
    private String imgs;
    /**
     * An int flag read as 0 when missing. The subdivision_* texts may still be null when it is
     * non-zero.
     */
    private int is_subdivision;
    private String subdivision_name;
    /**
     * Kept as text, so an order by rank must parse it first.
     */
    private String subdivision_rank;
    private String subdivision_id;

    public String getDetail_pics() {
        return detail_pics;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIs_subdivision() {
        return is_subdivision;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }
}
