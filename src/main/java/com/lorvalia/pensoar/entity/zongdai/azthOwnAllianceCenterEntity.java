/* Server reply of getOfficialAllianceList / getOwnAllianceList, parsed by gson (own alliance center) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

public class azthOwnAllianceCenterEntity extends azthBaseEntity {
    private List<ListBean> list;
    /**
     * The top-level money is a double, while each row's money is a string. A missing key also
     * gives 0.0, so it looks the same as a sent zero.
     */
    private double money;

    public List<ListBean> getList() {
        return list;
    }

    public double getMoney() {
        return money;
    }

    /**
     * A Serializable row with name, money and createtime all as text. Without a serialVersionUID,
     * its serialized form changes whenever its fields change.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String money;
        private String createtime;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
