/* Server reply of getAgentGoodsRankList, parsed by gson (agent goods rank list) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthAgentGoodsRankListEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int union_type;
        private int is_pg;
        private String pic;
        private String title;
        private String product_id;
        private String order_num;
        private String pay_price;
        private String commission;
        private String profit;

        public int getUnion_type() {
            return union_type;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getCommission() {
            return commission;
        }

        public String getProfit() {
            return profit;
        }
    }
}
