/*
 * User subclass of AVUser that Qml registers, so that the SDK hands back users as this type. It
 * adds profile data: nickname, an integer position, an avatar file, points, the chosen merchant's
 * id and name, and a default-address index. It also reads province, city and district. Each
 * accessor reads or writes one key, and changes are stored when the user is saved.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVUser;

public class UserModel extends AVUser {

    /**
     * Role codes with the values -1, 1 and 0. They are non-final statics.
     */
    public static int USER_ADMIN = -1;

    public static int USER_SELLER = 1;

    public static int USER_BUYER = 0;

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    /**
     * Reads the "nickname" key that setNickname writes. Only the method names differ in case.
     */
    public String getNickName() {
        return getString("nickname");
    }

    public void setPosition(int position) {
        put("position", position);
    }

    public int getPosition() {
        return getInt("position");
    }

    public void setAvatar(AVFile avatar) {
        put("avatar", avatar);
    }

    public AVFile getAvatar() {
        return getAVFile("avatar");
    }

    public void setPoints(int points) {
        put("points", points);
    }

    public int getPoints() {
        return getInt("points");
    }

    /**
     * CityAdapter stores the tapped merchant user's object id here and that user's nickname in
     * merchantName. The two values are set together.
     */
    public void setMerchant(String merchant) {
        put("merchant", merchant);
    }

    public String getMerchant() {
        return getString("merchant");
    }

    public void setMerchantName(String merchantName) {
        put("merchantName", merchantName);
    }

    public String getMerchantName() {
        return getString("merchantName");
    }

    /**
     * An int stored under "default_address".
     */
    public void setDefaultAddressPosition(int position) {
        put("default_address", position);
    }

    public int getDefaultAddressPosition() {
        return getInt("default_address");
    }

    /**
     * The region fields can only be read here, because this class has no setters for them.
     */
    public String getProvince() {
        return getString("province");
    }

    public String getCity() {
        return getString("city");
    }

    public String getDistrict() {
        return getString("district");
    }

}
