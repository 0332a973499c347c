package com.privinex.app.InputOutputModel.DatebyLottery;

import com.privinex.app.InputOutputModel.Datelist;

/**
 * The bidding dates of Date; the same thing as Datelist.
 */
public class DateList extends Datelist {

}
