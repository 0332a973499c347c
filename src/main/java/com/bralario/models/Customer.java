/*
 * Holds a customer's name, email and mobile number, with the number wrapped in a nested Phone. It
 * is Serializable so OrderData can write it into a Parcel.
 */
package com.bralario.models;

import java.io.Serializable;

/** The paying customer; also read with Gson from the order the gateway previews. */
public class Customer implements Serializable {
    private String name, email;
    private Phone phone;

    /**
     * An object made by this constructor always has a Phone. One read by Gson has a null phone
     * when the JSON lacks that key.
     */
    public Customer(String name, String email, String mobNumber) {
        this.name = name;
        this.email = email;
        this.phone = new Phone();
        this.phone.mobNumber = mobNumber;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhoneObj() {
        return phone;
    }

    public static class Phone implements Serializable {
        private String mobNumber;

        public String getMobNumber() {
            return mobNumber;
        }
    }
}
