/*
 * Models a game-category response: data carries a count and a list of GameClassify entries, and
 * each entry can nest child categories in sublist. GameClassify is Parcelable, so a whole category
 * tree can travel inside an Intent or Bundle. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. CREATOR rebuilds each nested child through that same constructor,
 * one level at a time.
 */
package com.quasanex.app.huov7.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏分类
 */
public class GameClassifyListModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private List<GameClassify> list;

        public int getCount() {
            return count;
        }

        public List<GameClassify> getList() {
            return list;
        }
    }

    public static class GameClassify implements Parcelable {

        private String typeid;
        private String typename;
        private String icon;
        private ArrayList<GameClassify> sublist;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: typeid, typename, icon,
         * then sublist. Changing one side without the other shifts every later value.
         */
        protected GameClassify(Parcel in) {
            typeid = in.readString();
            typename = in.readString();
            icon = in.readString();
            // createTypedArrayList gives null when a null list was written, so a leaf category can
            // come back with a null sublist rather than an empty one.
            sublist = in.createTypedArrayList(CREATOR);
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * 子分类
         */
        public ArrayList<GameClassify> getSublist() {
            return sublist;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeid);
            dest.writeString(typename);
            dest.writeString(icon);
            dest.writeTypedList(sublist);
        }

        public static final Creator<GameClassify> CREATOR = new Creator<GameClassify>() {
            @Override
            public GameClassify createFromParcel(Parcel in) {
                return new GameClassify(in);
            }

            @Override
            public GameClassify[] newArray(int size) {
                return new GameClassify[size];
            }
        };
    }
}
