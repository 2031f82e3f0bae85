/*
 * Holds the details of a booked ticket: journey cities and ids, pickup and drop points with times,
 * fees and policy text. It also holds nested objects for rescheduling terms and for the seat with
 * its passenger. Unlike the other classes in this package it carries no Gson annotations, so any
 * mapping by name uses the Java field names exactly as written. ReschedulingPolicy, InventoryItems
 * and Passenger are non-static inner classes, so each instance is bound to an instance of the
 * class around it. Every scalar value is a String, and the accessors only read and write fields.
 */
package com.quavara.datas;

/**
 * Instances start with every field null, and nothing here fills defaults or checks that a ticket
 * has a pnr or a journey date.
 */
public class TicketDetails {
    /**
     * One declaration covers all the scalar fields, so each is a private String, and a flag such
     * as partialCancellationAllowed or mTicketEnabled is stored as text for callers to interpret.
     * pickupLocation, pickupTime and pickupLocationId use a lowercase u, while
     * pickUpLocationAddress and pickUpContactNo use an uppercase U, which matters for any mapping
     * by field name.
     */
    private String travels, busType, inventoryId, dateOfIssue, pnr, sourceCity, destinationCity, doj, status, serviceCharge,
            bookingFee, mTicketEnabled, primeDepartureTime, cancellationPolicy,
            partialCancellationAllowed, hasSpecialTemplate, hasRTCBreakup, tin, dropLocation, dropLocationAddress, dropLocationId,
            dropLocationLandmark, dropTime, pickupLocation, pickUpLocationAddress, pickUpContactNo, sourceCityId, destinationCityId,
            pickupLocationId, pickupLocationLandmark, pickupTime;
    /**
     * This is a single InventoryItems object, not a list, so this type holds one seat and one
     * passenger per ticket.
     */
    private InventoryItems inventoryItems;
    /**
     * Null until set. Because ReschedulingPolicy is an inner class, code that builds one needs an
     * existing TicketDetails, as in ticket.new ReschedulingPolicy().
     */
    private ReschedulingPolicy reschedulingPolicy;

    public String getBookingFee() {
        return bookingFee;
    }

    public String getBusType() {
        return busType;
    }

    /**
     * Returns the cancellation policy as a single string, unlike reschedulingPolicy, which is a
     * structured object.
     */
    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    /**
     * Returns the journey date string unparsed, in whatever format it was set.
     */
    public String getDoj() {
        return doj;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getDropLocationAddress() {
        return dropLocationAddress;
    }

    public String getDropLocationId() {
        return dropLocationId;
    }

    public String getDropLocationLandmark() {
        return dropLocationLandmark;
    }

    public String getDropTime() {
        return dropTime;
    }

    public String getHasRTCBreakup() {
        return hasRTCBreakup;
    }

    public String getHasSpecialTemplate() {
        return hasSpecialTemplate;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * May return null if no seat was set, so callers should check the result before reading the
     * passenger through it.
     */
    public InventoryItems getInventoryItems() {
        return inventoryItems;
    }

    /**
     * The getter for mTicketEnabled is named getMTicketEnabled, so bean tools that derive property
     * names from getters see MTicketEnabled rather than the field name.
     */
    public String getMTicketEnabled() {
        return mTicketEnabled;
    }

    public String getPartialCancellationAllowed() {
        return partialCancellationAllowed;
    }

    public String getPickUpContactNo() {
        return pickUpContactNo;
    }

    public String getPickUpLocationAddress() {
        return pickUpLocationAddress;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getPickupLocationId() {
        return pickupLocationId;
    }

    public String getPickupLocationLandmark() {
        return pickupLocationLandmark;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getPnr() {
        return pnr;
    }

    public String getPrimeDepartureTime() {
        return primeDepartureTime;
    }

    public ReschedulingPolicy getReschedulingPolicy() {
        return reschedulingPolicy;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getSourceCity() {
        return sourceCity;
    }

    public String getSourceCityId() {
        return sourceCityId;
    }

    /**
     * Status is free text here, and this class enforces no set of allowed values.
     */
    public String getStatus() {
        return status;
    }

    public String getTin() {
        return tin;
    }

    public String getTravels() {
        return travels;
    }

    public void setBookingFee(String bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationCityId(String destinationCityId) {
        this.destinationCityId = destinationCityId;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setDropLocationAddress(String dropLocationAddress) {
        this.dropLocationAddress = dropLocationAddress;
    }

    public void setDropLocationId(String dropLocationId) {
        this.dropLocationId = dropLocationId;
    }

    public void setDropLocationLandmark(String dropLocationLandmark) {
        this.dropLocationLandmark = dropLocationLandmark;
    }

    public void setDropTime(String dropTime) {
        this.dropTime = dropTime;
    }

    public void setHasRTCBreakup(String hasRTCBreakup) {
        this.hasRTCBreakup = hasRTCBreakup;
    }

    public void setHasSpecialTemplate(String hasSpecialTemplate) {
        this.hasSpecialTemplate = hasSpecialTemplate;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryItems(InventoryItems inventoryItems) {
        this.inventoryItems = inventoryItems;
    }

    public void setMTicketEnabled(String mTicketEnabled) {
        this.mTicketEnabled = mTicketEnabled;
    }

    public void setPartialCancellationAllowed(String partialCancellationAllowed) {
        this.partialCancellationAllowed = partialCancellationAllowed;
    }

    public void setPickUpContactNo(String pickUpContactNo) {
        this.pickUpContactNo = pickUpContactNo;
    }

    public void setPickUpLocationAddress(String pickUpLocationAddress) {
        this.pickUpLocationAddress = pickUpLocationAddress;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPickupLocationId(String pickupLocationId) {
        this.pickupLocationId = pickupLocationId;
    }

    public void setPickupLocationLandmark(String pickupLocationLandmark) {
        this.pickupLocationLandmark = pickupLocationLandmark;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setPrimeDepartureTime(String primeDepartureTime) {
        this.primeDepartureTime = primeDepartureTime;
    }

    public void setReschedulingPolicy(ReschedulingPolicy reschedulingPolicy) {
        this.reschedulingPolicy = reschedulingPolicy;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSourceCity(String sourceCity) {
        this.sourceCity = sourceCity;
    }

    public void setSourceCityId(String sourceCityId) {
        this.sourceCityId = sourceCityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setTravels(String travels) {
        this.travels = travels;
    }

    /**
     * Holds the rescheduling terms for the ticket as two strings, and neither the charge nor the
     * window is parsed or checked here.
     */
    public class ReschedulingPolicy {

        /**
         * windowTime is stored as given, and this class enforces no unit or format for it.
         */
        private String reschedulingCharge, windowTime;

        public String getReschedulingCharge() {
            return reschedulingCharge;
        }

        public String getWindowTime() {
            return windowTime;
        }

        public void setReschedulingCharge(String reschedulingCharge) {
            this.reschedulingCharge = reschedulingCharge;
        }

        public void setWindowTime(String windowTime) {
            this.windowTime = windowTime;
        }
    }

    /**
     * Holds the booked seat and its fare parts, with the passenger nested inside. As an inner
     * class of TicketDetails, each instance needs an enclosing ticket and is created as ticket.new
     * InventoryItems().
     */
    public class InventoryItems {
        /**
         * Null until set. Creating a Passenger likewise needs an InventoryItems instance, as in
         * items.new Passenger().
         */
        private Passenger passenger;
        /**
         * fare, operatorServiceCharge and serviceTax are separate strings that are not summed
         * here, so a total must be computed by parsing each one. ladiesSeat and malesSeat are kept
         * as text flags.
         */
        private String fare, ladiesSeat, malesSeat, operatorServiceCharge, seatName, serviceTax;

        public String getFare() {
            return fare;
        }

        public String getLadiesSeat() {
            return ladiesSeat;
        }

        public String getMalesSeat() {
            return malesSeat;
        }

        public String getOperatorServiceCharge() {
            return operatorServiceCharge;
        }

        /**
         * May return null, so a chained read such as getPassenger().getName() needs a null check
         * first.
         */
        public Passenger getPassenger() {
            return passenger;
        }

        public String getSeatName() {
            return seatName;
        }

        public String getServiceTax() {
            return serviceTax;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public void setLadiesSeat(String ladiesSeat) {
            this.ladiesSeat = ladiesSeat;
        }

        public void setMalesSeat(String malesSeat) {
            this.malesSeat = malesSeat;
        }

        public void setOperatorServiceCharge(String operatorServiceCharge) {
            this.operatorServiceCharge = operatorServiceCharge;
        }

        public void setPassenger(Passenger passenger) {
            this.passenger = passenger;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public void setServiceTax(String serviceTax) {
            this.serviceTax = serviceTax;
        }

        /**
         * Holds the traveller details for the seat, all as strings. age is text, so numeric checks
         * need parsing and must handle a null age.
         */
        public class Passenger {
            /**
             * primary and singleLadies are text flags, not booleans, and no value is validated or
             * defaulted here.
             */
            private String address, age, email, gender, idType, mobile, name, primary, singleLadies, title;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public String getIdType() {
                return idType;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getPrimary() {
                return primary;
            }

            public String getSingleLadies() {
                return singleLadies;
            }

            public String getTitle() {
                return title;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrimary(String primary) {
                this.primary = primary;
            }

            public void setSingleLadies(String singleLadies) {
                this.singleLadies = singleLadies;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
