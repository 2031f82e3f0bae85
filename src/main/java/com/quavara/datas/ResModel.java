/*
 * Pairs an int code with a Data object that holds circle and operator strings, each reached
 * through plain getters and setters.
 */
package com.quavara.datas;

public class ResModel {
    /**
     * code is a primitive int, so it reads 0 until it is set.
     */
    private int code;
    private Data message;

    public int getCode() {
        return code;
    }

    public Data getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(Data message) {
        this.message = message;
    }

    /**
     * Data is a non-static inner class, so code outside ResModel must create it through an
     * enclosing instance, as in model.new Data().
     */
    public class Data {
        private String circle;
        private String operator;
        public String getCircle() {
            return circle;
        }

        public String getOperator() {
            return operator;
        }

        public void setCircle(String circle) {
            this.circle = circle;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }
}
