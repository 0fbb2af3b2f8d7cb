/* Server reply of getFilmList, parsed by gson (movie list) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply holding one list of film entries. getList is null when the key is absent.
 */
public class azthMovieListEntity extends azthBaseEntity {
    private List<MovieInfoBean> list;

    public List<MovieInfoBean> getList() {
        return list;
    }

    /**
     * Film row filled only by deserialization by field name, with no setters.
     */
    public static class MovieInfoBean {
        private String pic;
        private String grade;
        private String name;
        /**
         * Primitive int, so a missing is_publish reads 0. publish_date, by contrast, is text and
         * null when missing.
         */
        private int is_publish;
        private String publish_date;

        public String getPic() {
            return pic;
        }

        public String getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public int getIs_publish() {
            return is_publish;
        }

        public String getPublish_date() {
            return publish_date;
        }
    }
}
