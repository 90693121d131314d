formatDate:          ${formatDate("2024-03-17", "dd.MM.yyyy")}
dateDodajDni:        ${dateDodajDni("2024-03-01", "-1")}
dataPierwszyDzienM:  ${dataPierwszyDzienM("2024-03-17")}
dataOstatniDzienM:   ${dataOstatniDzienM("2024-02-10")}
minData:             ${minData("2024-03-17", "2023-12-31")}
maxData:             ${maxData("2024-03-17", "2023-12-31", "dd.MM.yyyy")}
dataSlownie:         ${dataSlownie("2024-03-05")}
kwotaSlownie:        ${kwotaSlownie("1234.56")}
liczbaSlownie:       ${liczbaSlownie("2005")}
numerKonta:          ${numerKonta("61109010140000071219812874")}
sumaPosrednia:       ${sumaPosrednia("AB", "UTF-8")}
wrap2Seq:            <#list wrap2Seq("brown bread is good", "6", "<br>") as linia>[${linia}]</#list>
