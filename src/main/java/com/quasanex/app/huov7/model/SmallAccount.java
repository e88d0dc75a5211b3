/*
 * Parcelable model of a sub-account listing with fourteen fields: ids, game name and icon, a rate,
 * nickname, money values and two int status codes. writeToParcel and the Parcel constructor move
 * these fields in one fixed order, which lets an instance be passed between Android components.
 * Android rebuilds instances through CREATOR.
 */
package com.quasanex.app.huov7.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SmallAccount implements Parcelable {

    private int id;
    private String gameid;
    private String game_name;
    private String icon;
    private float rate;
    private String mg_mem_id;
    private String nickname;
    private String sum_money;
    private String amount;
    private String pinyin;
    /**
     * old_amount is the only money value kept as a number, while sum_money and amount are strings.
     * Its setter is the only setter in the class.
     */
    private double old_amount;
    private String create_time;
    private int status;
    private int back_status;

    public double getOld_amount() {
        return old_amount;
    }

    public void setOld_amount(double old_amount) {
        this.old_amount = old_amount;
    }

    public int getId() {
        return id;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public float getRate() {
        return rate;
    }

    public String getMg_mem_id() {
        return mg_mem_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSum_money() {
        return sum_money;
    }

    public String getAmount() {
        return amount;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getBack_status() {
        return back_status;
    }

    /**
     * Leaves every field at its Java default: 0 for the numeric fields, null for the strings.
     */
    public SmallAccount() {
        
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, and each value must be read back at the same position
        // with the matching type. For example, rate is the fifth value, so readFloat must also
        // come fifth in SmallAccount(Parcel). Inserting or moving a field on only one side shifts
        // every later read.
        dest.writeInt(this.id);
        dest.writeString(this.gameid);
        dest.writeString(this.game_name);
        dest.writeString(this.icon);
        dest.writeFloat(this.rate);
        dest.writeString(this.mg_mem_id);
        dest.writeString(this.nickname);
        dest.writeString(this.sum_money);
        dest.writeString(this.amount);
        dest.writeString(this.pinyin);
        dest.writeDouble(this.old_amount);
        dest.writeString(this.create_time);
        dest.writeInt(this.status);
        dest.writeInt(this.back_status);
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them.
     */
    protected SmallAccount(Parcel in) {
        this.id = in.readInt();
        this.gameid = in.readString();
        this.game_name = in.readString();
        this.icon = in.readString();
        this.rate = in.readFloat();
        this.mg_mem_id = in.readString();
        this.nickname = in.readString();
        this.sum_money = in.readString();
        this.amount = in.readString();
        this.pinyin = in.readString();
        this.old_amount = in.readDouble();
        this.create_time = in.readString();
        this.status = in.readInt();
        this.back_status = in.readInt();
    }

    /**
     * Android looks up this public static field to unparcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SmallAccount> CREATOR = new Parcelable.Creator<SmallAccount>() {
        @Override
        public SmallAccount createFromParcel(Parcel source) {
            return new SmallAccount(source);
        }

        @Override
        public SmallAccount[] newArray(int size) {
            return new SmallAccount[size];
        }
    };
}
